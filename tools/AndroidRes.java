// Build step run by Maven (java tools/AndroidRes.java <project dir>): unpacks the AARs, runs Debian's aapt over the app's
// and the AARs' resources with every app resource pinned to the id that the committed R.java gives it, and writes
// Robolectric's test_config.properties.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build-time driver whose methods share the static paths below, so main must set them before
 * writePinned or any other helper that reads base or target runs.
 */
public class AndroidRes {
    /**
     * base is the absolute project directory from the single argument; target is its target
     * directory, under which every output of this step is written.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> libRes = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        Set<String> mainAars = new HashSet<>();
        // Main is scanned before test, so mainAars is complete when test AARs are checked; a test
        // AAR with the same file name as a main one is skipped entirely.
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            for (Path aar : list(dir)) {
                String name = aar.getFileName().toString();
                // Only main AARs contribute resources and packages; test AARs add just their jar
                // classes to test-classes.
                if (scope.equals("main")) mainAars.add(name); else if (mainAars.contains(name)) continue;
                unpackAar(aar, classes, target.resolve("aar-res").resolve(name.replace(".aar", "")), libRes, packages,
                        scope.equals("main"));
            }
        }
        Path appRes = target.resolve("app-res");
        // Rebuilt from scratch each run so files deleted from src/main/res do not linger, and the
        // pinned zz_ files are regenerated against the current R.java.
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        writePinned(appRes);
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // The framework apk passed with -I resolves android: references, and --auto-add-overlay
        // lets the later library -S directories add resources the app directory lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", appRes.toString()));
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // packages is a sorted set, so the colon-joined list is stable and holds no duplicates;
        // aapt writes an R class for each listed library package.
        cmd.addAll(List.of("-F", apk.toString(), "-J", gen.toString(), "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app's R and Manifest classes come from src/main/java, whose ids writePinned pinned,
        // so only the generated library classes are kept.
        Files.deleteIfExists(gen.resolve("com/zalrator/manager/R.java"));
        Files.deleteIfExists(gen.resolve("com/zalrator/manager/Manifest.java"));
        // aapt saw attr and anim ids swapped, so both the resource apk and the generated library
        // sources are swapped back before anything reads them.
        swapInApk(apk);
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                String src = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                Files.write(f, swapLiterals(src).getBytes(StandardCharsets.UTF_8));
            }
        }
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads these keys; the assets path is written even when that directory does
        // not exist.
        Files.write(cfg, ("android_resource_apk=" + apk + "\nandroid_merged_manifest="
                + base.resolve("src/main/AndroidManifest.xml") + "\nandroid_merged_assets=" + assets
                + "\nandroid_custom_package=com.zalrator.manager\n").getBytes(StandardCharsets.UTF_8));
    }

    // ---- AARs ----

    static void unpackAar(Path aar, Path classes, Path out, List<Path> libRes, Set<String> packages, boolean main)
            throws IOException {
        // Clears the previous unpack so resources removed from a newer AAR do not survive.
        deleteTree(out);
        boolean hasR = false;
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // The AAR's own classes.jar and any bundled jars under libs/ are merged into the
                // same classes directory.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        extractJar(in, classes);
                    }
                } else if (main && n.startsWith("res/")) {
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Values files are rewritten before aapt sees them: bare id elements become
                    // item elements of type id, and the format attribute is dropped from attr
                    // elements that redeclare android: attributes.
                    if (n.startsWith("res/values") && n.endsWith(".xml")) {
                        String x = new String(data, StandardCharsets.UTF_8)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                        data = x.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(f, data);
                } else if (n.equals("R.txt")) {
                    // Only a library with a non-empty R.txt gets its package added below, so
                    // resource-free libraries get no R class.
                    hasR = zip.getInputStream(e).readAllBytes().length > 0;
                } else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    // The first package attribute in the manifest text is taken; when there is
                    // none, pkg stays null and the library is left out of the package list.
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        if (main && Files.isDirectory(out.resolve("res"))) libRes.add(out.resolve("res"));
        if (main && hasR && pkg != null) packages.add(pkg);
    }

    /**
     * Entries are copied into the flat classes tree; a later jar holding the same path overwrites
     * the earlier file, since Files.write truncates by default.
     */
    static void extractJar(ZipInputStream in, Path classes) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and module descriptors are skipped because every jar would write to
            // the same path.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path f = classes.resolve(n);
            Files.createDirectories(f.getParent());
            Files.write(f, in.readAllBytes());
        }
    }

    // ---- ids pinned to R.java ----

    /** Writes values/zz_public.xml and zz_ids.xml: each resource the app defines, at R.java's id, attr and anim swapped. */
    static void writePinned(Path res) throws IOException {
        Map<String, Integer> rIds = new HashMap<>();
        String r = new String(Files.readAllBytes(base.resolve("src/main/java/com/zalrator/manager/R.java")),
                StandardCharsets.UTF_8);
        String type = null;
        for (String line : r.split("\n")) {
            // type follows the nearest enclosing nested class line, so a field inside class string
            // is keyed as string/name.
            Matcher c = Pattern.compile("class (\\w+) \\{").matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = Pattern.compile("public static final int (\\w+) = (\\d+);").matcher(line);
            // Values are parsed as long and then cast, so any decimal up to 2^32-1 fits the int;
            // an app id such as 0x7f010005 stays positive.
            if (f.find() && type != null) rIds.put(type + "/" + f.group(1), (int) Long.parseLong(f.group(2)));
        }
        Set<String> defined = new TreeSet<>();
        Set<String> ids = new TreeSet<>();
        Pattern idUse = Pattern.compile("@\\+id/(\\w+)");
        // Matches an opening tag with name and an optional type before or after it, such as string
        // name="x", item type="id" name="x", or item name="x" type="dimen".
        Pattern valuesEl = Pattern.compile("<(\\w[\\w-]*)\\s+(?:type=\"(\\w+)\"\\s+)?name=\"([^\"]+)\"(?:\\s+type=\"(\\w+)\")?");
        for (Path dir : list(res)) {
            String dirType = dir.getFileName().toString().split("-")[0];
            for (Path f : list(dir)) {
                // ISO-8859-1 maps every byte to a char, so no file fails to decode; the patterns
                // only look at ASCII.
                String text = new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1);
                if (dirType.equals("values")) {
                    Matcher m = valuesEl.matcher(text);
                    while (m.find()) {
                        String el = m.group(1), t = m.group(2) != null ? m.group(2) : m.group(4);
                        String name = m.group(3);
                        // android: attributes and declare-styleable are skipped, as are public
                        // elements.
                        if (name.startsWith("android:") || el.equals("declare-styleable") || el.equals("public")) continue;
                        if (el.equals("item") && t == null) continue; // a style's item
                        if (el.equals("item")) el = t;
                        // enum and flag children of an attr define ids; string-array and
                        // integer-array fall under array.
                        if (el.equals("enum") || el.equals("flag")) el = "id";
                        if (el.endsWith("-array")) el = "array";
                        // Dots become underscores to match the R field name, so style Theme.App is
                        // keyed style/Theme_App.
                        defined.add(el + "/" + name.replace('.', '_'));
                    }
                } else {
                    // Outside values the file name up to its first dot is the name and the
                    // qualifier is dropped: layout-land/main.xml gives layout/main, ic.9.png gives
                    // ic.
                    defined.add(dirType + "/" + f.getFileName().toString().replaceAll("\\..*$", ""));
                }
                if (text.contains("@+id/")) {
                    Matcher m = idUse.matcher(text);
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // Ids created inline with @+id/ in any resource file count as defined too.
        for (String id : ids) defined.add("id/" + id);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String d : defined) {
            Integer id = rIds.get(d);
            // Resources absent from R.java get no pin and keep whatever id aapt assigns.
            if (id == null) continue;
            String[] tn = d.split("/");
            // public entries need the name as written, so styles get their dotted form back.
            String name = tn[0].equals("style") ? styleName(res, tn[1]) : tn[1];
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], name, swapId(id)));
            // Every pinned id also gets an item declaration in values.
            if (tn[0].equals("id")) idXml.append(String.format("    <item type=\"id\" name=\"%s\"/>\n", name));
        }
        Files.createDirectories(res.resolve("values"));
        Files.write(res.resolve("values/zz_public.xml"), (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(res.resolve("values/zz_ids.xml"), (idXml + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The style's name as written (dots), found from its R name (underscores). */
    static String styleName(Path res, String rName) throws IOException {
        // Each values file is scanned in sorted order and the first style whose underscored name
        // equals rName wins; if none does, rName itself is returned.
        for (Path f : list(res.resolve("values"))) {
            Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"")
                    .matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            while (m.find()) if (m.group(1).replace('.', '_').equals(rName)) return m.group(1);
        }
        return rName;
    }

    // aapt1 needs attr as type 1, R.java has anim at 1 and attr at 3: aapt gets them swapped, the output is swapped back.
    static int swapId(int id) {
        // Byte 3 of an id is its package and byte 2 its type.
        int t = (id >>> 16) & 0xff;
        // Only app-package ids of type 1 or 3 change, so 0x01010000 comes back unchanged.
        if ((id >>> 24) != 0x7f || (t != 1 && t != 3)) return id;
        // Type 1 and type 3 trade places: 0x7f010005 becomes 0x7f030005 and back again, so
        // applying it twice gives the original.
        return (id & 0xff00ffff) | ((t == 1 ? 3 : 1) << 16);
    }

    static String swapLiterals(String src) {
        // A literal such as 0x7f030012 becomes 0x7f010012, and 0x7f010012 becomes 0x7f030012;
        // other ids in the generated sources are left as they are.
        Matcher m = Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})").matcher(src);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
        m.appendTail(sb);
        return sb.toString();
    }

    static void swapInApk(Path apk) throws IOException {
        // The rewritten archive goes to a sibling file and replaces the apk only once every entry
        // has been copied.
        Path tmp = apk.resolveSibling("resources.ap_.tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) patchTable(b);
                else if (data.length > 8 && b.getShort(0) == 0x0003) patchXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                // A STORED entry must carry its size and CRC before putNextEntry, while deflated
                // ones are computed by the stream.
                n.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int at) { // a Res_value at 'at'
        // Res_value keeps its type at byte 3 and its data at byte 4; types 1, 2, 7 and 8 are the
        // reference and attribute kinds, whose data is a resource id.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) b.putInt(at + 4, swapId(b.getInt(at + 4)));
    }

    static void patchTable(ByteBuffer b) {
        // Chunks follow the table header and each one is skipped by its own size field.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // Only package chunks whose id is 0x7f are patched, so the framework's entries stay as
            // they are.
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) patchPackage(b, pos);
            pos += size;
        }
    }

    static void patchPackage(ByteBuffer b, int pkg) {
        // The package header stores the offset of its type string pool at byte 268.
        int typeStrings = pkg + b.getInt(pkg + 268);
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Swapping string offsets 0 and 2 exchanges the names of type ids 1 and 3, matching the id
        // swap.
        int tmp = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 8));
        b.putInt(offsets + 8, tmp);
        int pos = pkg + (b.getShort(pkg + 2) & 0xffff), end = pkg + b.getInt(pkg + 4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // Both type-spec and type chunks hold the type id in byte 8.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 3) b.put(pos + 8, (byte) (id == 1 ? 3 : 1));
            }
            if (type == 0x0201) {
                // entryCount sits at byte 12 and entriesStart at byte 16; the offset array follows
                // the chunk header directly.
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(pos + header + 4 * i);
                    // An offset of -1 marks a configuration with no value for that entry.
                    if (off == -1) continue;
                    int entry = entries + off, entrySize = b.getShort(entry) & 0xffff;
                    // Flag bit 1 marks a map entry: its parent id is at byte 8, its count at byte
                    // 12, and each 12-byte map item holds a name id followed by a Res_value.
                    if ((b.getShort(entry + 2) & 1) != 0) {
                        b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                        int n = b.getInt(entry + 12);
                        for (int j = 0, map = entry + entrySize; j < n; j++, map += 12) {
                            b.putInt(map, swapId(b.getInt(map)));
                            swapValue(b, map + 4);
                        }
                    } else {
                        // A simple entry's Res_value follows directly after its entry header.
                        swapValue(b, entry + entrySize);
                    }
                }
            }
            pos += size;
        }
    }

    static void patchXml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // The resource map is a plain array of attribute ids, each patched in place.
                for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swapId(b.getInt(i)));
            } else if (type == 0x0102) {
                int ext = pos + header;
                // Attribute start, size and count come from the element's extension; each
                // attribute keeps its typed value 12 bytes in.
                int start = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * attrSize + 12);
            } else if (type == 0x0104) {
                // A CDATA node's typed value follows its 4-byte string reference.
                swapValue(b, pos + header + 4);
            }
            pos += size;
        }
    }

    // ---- files ----

    static List<Path> list(Path dir) throws IOException {
        // A missing directory yields an empty list; sorting keeps the processing order the same
        // from run to run.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk visits a directory before its contents, so each target directory
                // exists before its files are copied.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
