#!/usr/bin/env bash
# Runs a command with the stand-in servers (stubs/server/StubServer.java) up on 127.0.0.1:80 and :443.
# Usage: bash stubs/with-servers.sh <command...>   (settings: STUB_AD_STATUS, STUB_BOCE_KEY; see the server's top)
set -u
S="$(cd "$(dirname "$0")" && pwd)"
RUN="$S/.run"
mkdir -p "$RUN"
if [ ! -f "$RUN/stub.p12" ]; then
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.example" \
        -ext "SAN=dns:api.example,dns:feedback.example,dns:task.boce.com,dns:api.boce.com,dns:www.baidu.com,dns:localhost,ip:127.0.0.1" \
        -storetype PKCS12 -keystore "$RUN/stub.p12" -storepass changeit || exit 1
fi
for h in api.example feedback.example task.boce.com api.boce.com www.baidu.com localhost; do
    echo "127.0.0.1 $h"
done > "$RUN/hosts"

java -Djdk.net.hosts.file="$RUN/hosts" "$S/server/StubServer.java" "$S" > "$RUN/server.log" 2>&1 &
PID=$!
trap 'kill "$PID" 2>/dev/null; wait "$PID" 2>/dev/null' EXIT

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
for i in $(seq 60); do
    kill -0 "$PID" 2>/dev/null || break
    if grep -q ready "$RUN/server.log" && up 80 && up 443; then
        "$@"
        exit $?
    fi
    sleep 0.5
done
echo "stand-in servers did not start; $RUN/server.log:" >&2
cat "$RUN/server.log" >&2
exit 1
