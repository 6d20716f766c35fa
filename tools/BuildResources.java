// Build step (run with `java tools/BuildResources.java <root> <aar dir> <local repo> <android-all jar>
// <out dir> <R source dir> <test resource dir>`): links the app's resources (src/main/res,
// src/main/AndroidManifest.xml) with the res/ of every AAR under <aar dir> (a repository layout, as
// copy-dependencies writes it) with Debian's aapt2 against framework-res.apk, pinning every defined
// name that the app's R tables give a value to that value (--stable-ids); writes <out dir>/resources.ap_,
// the merged manifest, lean R classes for each library package into <R source dir> and
// com/android/tools/test_config.properties for Robolectric into <test resource dir>.
// Skips all of it while its inputs are unchanged (a stamp in <out dir>).
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class BuildResources {
    static final String AAPT2 = "aapt2", FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String PACKAGE = "com.pririfen", TOOLS_NS = "http://schemas.android.com/tools";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    // The app's R: table class (under src/main/java) -> resource type
    static final String[][] TABLES = {
        {"app/resources/ResourceIds.java", "id"}, {"app/resources/LayoutResources.java", "layout"},
        {"app/resources/StringResources.java", "string"}, {"app/resources/ColorIds.java", "color"},
        {"app/resources/DimenIds.java", "dimen"}, {"app/resources/StyleIds.java", "style"},
        {"app/resources/AttrIds.java", "attr"}, {"app/resources/AnimIds.java", "anim"},
        {"app/resources/AnimatorIds.java", "animator"}, {"app/resources/BoolIds.java", "bool"},
        {"app/resources/CommonResources.java", "navigation"}, {"app/resources/DrawableIds.java", "drawable"},
        {"app/resources/FontIds.java", "font"}, {"app/resources/MediaRouterColors.java", "color"},
        {"app/resources/MediaRouterIntegers.java", "integer"}};

    static Path root, aars, repo, androidAll, out, rSrc, testRes;

    public static void main(String[] args) throws Exception {
        root = Paths.get(args[0]); aars = Paths.get(args[1]); repo = Paths.get(args[2]); androidAll = Paths.get(args[3]);
        out = Paths.get(args[4]); rSrc = Paths.get(args[5]); testRes = Paths.get(args[6]);
        long start = System.currentTimeMillis();
        Path res = root.resolve("src/main/res"), manifest = root.resolve("src/main/AndroidManifest.xml");
        Path assets = root.resolve("src/main/assets");
        List<Path> aarFiles;
        try (Stream<Path> s = Files.walk(aars)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }

        String stamp = stamp(aarFiles, res, manifest, assets);
        Path stampFile = out.resolve("stamp");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(rSrc) && Files.exists(testRes.resolve("com/android/tools/test_config.properties"))) {
            System.out.println("resources up to date");
            return;
        }
        Files.deleteIfExists(stampFile);
        Files.createDirectories(out.resolve("compiled"));

        // 1. the libraries, in dependency order, with their res/, R.txt and manifest unpacked
        List<Lib> libs = order(aarFiles);
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), r -> {
            Thread th = new Thread(r);
            th.setDaemon(true);
            return th;
        });
        List<Future<?>> jobs = new ArrayList<>();
        for (Lib lib : libs) jobs.add(pool.submit(() -> { lib.prepare(); return null; }));
        for (Future<?> f : jobs) f.get();
        jobs.clear();

        // 2. aapt2 compile: each library once (cached by name), the app every time
        Path appZip = out.resolve("compiled/app.zip");
        Files.deleteIfExists(appZip);
        for (Lib lib : libs) if (lib.res != null) jobs.add(pool.submit(() -> { lib.compile(); return null; }));
        if (Files.isDirectory(res)) jobs.add(pool.submit(() -> { aapt2("compile", "--dir", res.toString(), "-o", appZip.toString()); return null; }));
        for (Future<?> f : jobs) f.get();
        pool.shutdown();

        // 3. framework symbols newer than framework-res.apk (API 29) in a small framework-ext.apk
        List<Path> resDirs = new ArrayList<>();
        for (Lib lib : libs) if (lib.res != null) resDirs.add(lib.res);
        if (Files.isDirectory(res)) resDirs.add(res);
        Path frameworkExt = frameworkExt(resDirs);

        // 4. the merged manifest
        Path merged = mergeManifest(manifest, libs);

        // 5. pins: every name a table values and the resources define, at the table's value
        Map<String, Map<String, Integer>> tables = readTables();
        Map<String, Map<String, String>> defined = definedNames(resDirs);
        StringBuilder stable = new StringBuilder();
        for (var t : tables.entrySet())
            for (var e : t.getValue().entrySet()) {
                String real = defined.getOrDefault(t.getKey(), Map.of()).get(e.getKey());
                if (real != null) stable.append(PACKAGE).append(':').append(t.getKey()).append('/').append(real)
                        .append(" = 0x").append(Integer.toHexString(e.getValue())).append('\n');
            }
        Path stableIds = out.resolve("stable-ids.txt");
        Files.writeString(stableIds, stable);

        // 6. link
        Path apk = out.resolve("resources.ap_"), rTxt = out.resolve("R.txt");
        List<String> link = new ArrayList<>(List.of(AAPT2, "link", "-o", apk.toString(), "--manifest", merged.toString(),
                "--auto-add-overlay", "--output-text-symbols", rTxt.toString(), "--stable-ids", stableIds.toString(),
                "-I", FRAMEWORK, "-I", frameworkExt.toString()));
        for (Lib lib : libs) if (lib.zip != null) { link.add("-R"); link.add(lib.zip.toString()); }
        if (Files.exists(appZip)) { link.add("-R"); link.add(appZip.toString()); }
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        run(link);

        // 7. check the pins against the linked table
        Map<String, Map<String, String>> symbols = readRTxt(rTxt);
        List<String> wrong = new ArrayList<>();
        for (var t : tables.entrySet())
            for (var e : t.getValue().entrySet()) {
                String v = symbols.getOrDefault(t.getKey(), Map.of()).get(e.getKey());
                if (v != null && Integer.decode(v).intValue() != e.getValue())
                    wrong.add(t.getKey() + "/" + e.getKey() + " is " + v + ", its table says 0x" + Integer.toHexString(e.getValue()));
            }
        if (!wrong.isEmpty()) throw new IllegalStateException("pinned ids differ:\n" + String.join("\n", wrong));

        // 8. lean R classes for each library package, and Robolectric's test config
        int packages = writeRClasses(libs, symbols);
        Path config = testRes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + merged.toAbsolutePath() + "\nandroid_resource_apk="
                + apk.toAbsolutePath() + "\nandroid_custom_package=" + PACKAGE + "\n");
        Files.writeString(stampFile, stamp);
        System.out.println("resources linked: " + libs.stream().filter(l -> l.zip != null).count() + " libraries, "
                + stable.toString().lines().count() + " pinned names, R classes for " + packages + " packages, "
                + (System.currentTimeMillis() - start) / 1000 + " s");
    }

    // ---- inputs

    static String stamp(List<Path> aarFiles, Path... dirs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> files = new ArrayList<>(aarFiles);
        for (Path d : dirs) if (Files.exists(d)) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).forEach(files::add); }
        for (String[] t : TABLES) files.add(root.resolve("src/main/java").resolve(t[0]));
        files.add(root.resolve("tools/BuildResources.java"));
        for (Path f : files) {
            if (!Files.exists(f)) continue;
            md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        md.update(out.toAbsolutePath().toString().getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }

    static class Lib {
        final Path aar; final String key, name; final List<String> deps = new ArrayList<>();
        Path dir, res, zip; String pkg; boolean hasRTxt;
        Lib(Path aar) {
            this.aar = aar;
            Path rel = aars.relativize(aar);
            int n = rel.getNameCount();
            String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
            key = group + ":" + rel.getName(n - 3);
            name = group + "_" + rel.getFileName().toString().replaceAll("\\.aar$", "");
        }

        void prepare() throws Exception {
            dir = out.resolve("aar").resolve(name);
            if (!Files.exists(dir.resolve(".done"))) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (!e.isDirectory() && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                            Path to = dir.resolve(n);
                            Files.createDirectories(to.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
                        }
                    }
                }
                if (Files.isDirectory(dir.resolve("res"))) patchMacros(dir.resolve("res"));
                Files.createDirectories(dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            if (Files.isDirectory(dir.resolve("res"))) try (Stream<Path> s = Files.walk(dir.resolve("res"))) {
                if (s.anyMatch(Files::isRegularFile)) res = dir.resolve("res");
            }
            hasRTxt = Files.exists(dir.resolve("R.txt"));
            if (Files.exists(dir.resolve("AndroidManifest.xml"))) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) pkg = m.group(1);
            }
        }

        void compile() throws Exception {
            Path z = out.resolve("compiled").resolve(name + ".zip");
            if (!Files.exists(z)) {
                Path tmp = out.resolve("compiled").resolve(name + ".tmp.zip");
                aapt2("compile", "--dir", res.toString(), "-o", tmp.toString());
                Files.move(tmp, z, StandardCopyOption.REPLACE_EXISTING);
            }
            zip = z;
        }
    }

    // aapt2 2.19 knows no <macro> (material): drop the definitions, put each body where @macro/name stands
    static void patchMacros(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        for (Path p : xmls) {
            String s = Files.readString(p);
            if (!s.contains("<macro")) continue;
            Matcher m = def.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, def.matcher(s).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([\\w.]+)");
        for (Path p : xmls) {
            String s = Files.readString(p), t = s;
            for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                t = use.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            if (!t.equals(s)) Files.writeString(p, t);
        }
    }

    // overlay order: a library after the libraries its POM depends on
    static List<Lib> order(List<Path> aarFiles) throws IOException {
        Map<String, Lib> byKey = new LinkedHashMap<>();
        for (Path a : aarFiles) { Lib l = new Lib(a); byKey.putIfAbsent(l.key, l); }
        Pattern dep = Pattern.compile("<dependency>.*?<groupId>\\s*([^<\\s]+)\\s*</groupId>.*?<artifactId>\\s*([^<\\s]+)\\s*</artifactId>.*?</dependency>", Pattern.DOTALL);
        for (Lib l : byKey.values()) {
            Path pom = repo.resolve(aars.relativize(l.aar).toString().replaceAll("\\.aar$", ".pom"));
            if (!Files.exists(pom)) continue;
            String s = Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
            Matcher m = dep.matcher(s);
            while (m.find()) if (byKey.containsKey(m.group(1) + ":" + m.group(2))) l.deps.add(m.group(1) + ":" + m.group(2));
        }
        List<Lib> sorted = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String k : byKey.keySet()) visit(k, byKey, seen, sorted);
        return sorted;
    }

    static void visit(String k, Map<String, Lib> byKey, Set<String> seen, List<Lib> sorted) {
        if (!seen.add(k)) return;
        for (String d : byKey.get(k).deps) visit(d, byKey, seen, sorted);
        sorted.add(byKey.get(k));
    }

    // ---- framework-ext.apk

    static Path frameworkExt(List<Path> resDirs) throws Exception {
        Set<String> have = new HashSet<>();
        Pattern r = Pattern.compile("resource 0x01\\w+ (\\w+/[\\w.]+) PUBLIC");
        for (String line : aapt2("dump", "resources", FRAMEWORK).split("\n")) {
            Matcher m = r.matcher(line);
            if (m.find()) have.add(m.group(1));
        }
        Set<String> used = new TreeSet<>();
        Pattern ref = Pattern.compile("@\\*?android:(\\w+)/([\\w.]+)|\\?android:(?:attr/)?([\\w.]+)|name=\"android:([\\w.]+)\"|\\sandroid:(\\w+)\\s*=");
        for (Path d : resDirs) for (Path p : xmlFiles(d)) {
            Matcher m = ref.matcher(Files.readString(p));
            while (m.find()) {
                if (m.group(1) != null) used.add(m.group(1) + "/" + m.group(2));
                else used.add("attr/" + (m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5)));
            }
        }
        used.removeAll(have);
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String u : used) {
                String type = u.substring(0, u.indexOf('/')), n = u.substring(u.indexOf('/') + 1);
                String v = switch (type) {
                    case "attr" -> "<attr name=\"" + n + "\"/>";
                    case "color" -> "<color name=\"" + n + "\">#ff000000</color>";
                    case "dimen" -> "<dimen name=\"" + n + "\">0dp</dimen>";
                    case "string" -> "<string name=\"" + n + "\"></string>";
                    case "bool" -> "<bool name=\"" + n + "\">false</bool>";
                    case "integer" -> "<integer name=\"" + n + "\">0</integer>";
                    case "style" -> "<style name=\"" + n + "\"/>";
                    case "drawable" -> "<drawable name=\"" + n + "\">#00000000</drawable>";
                    case "id" -> "<item type=\"id\" name=\"" + n + "\"/>";
                    default -> null;
                };
                if (v == null) continue;
                int id;
                try { id = cl.loadClass("android.R$" + type).getField(n.replace('.', '_')).getInt(null); }
                catch (ReflectiveOperationException e) { continue; }
                values.append("  ").append(v).append('\n');
                pub.append("  <public type=\"").append(type).append("\" name=\"").append(n).append("\" id=\"0x")
                        .append(Integer.toHexString(id)).append("\"/>\n");
            }
        }
        Path ext = out.resolve("framework-ext"), apk = out.resolve("framework-ext.apk");
        Files.createDirectories(ext.resolve("res/values"));
        Files.writeString(ext.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(ext.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(ext.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        aapt2("compile", "--dir", ext.resolve("res").toString(), "-o", ext.resolve("res.zip").toString());
        aapt2("link", "-o", apk.toString(), "--manifest", ext.resolve("AndroidManifest.xml").toString(), ext.resolve("res.zip").toString());
        return apk;
    }

    static List<Path> xmlFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    // ---- manifest: the app's, plus the libraries' permissions, application attributes and components

    static Path mergeManifest(Path manifest, List<Lib> libs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder b = f.newDocumentBuilder();
        Document doc = b.parse(manifest.toFile());
        Element top = doc.getDocumentElement();
        Element app = first(top, "application");
        if (app == null) { app = doc.createElement("application"); top.appendChild(app); }
        Set<String> names = new HashSet<>();
        for (Element e : children(top)) names.add(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"));
        for (Element e : children(app)) names.add(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"));
        for (Lib lib : libs) {
            Path m = lib.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element lt = b.parse(m.toFile()).getDocumentElement();
            for (Element e : children(lt))
                if (Set.of("uses-permission", "uses-permission-sdk-23", "permission").contains(e.getTagName()) && keep(e)
                        && names.add(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name")))
                    top.insertBefore(clean(doc.importNode(e, true)), app);
            Element la = first(lt, "application");
            if (la == null) continue;
            NamedNodeMap attrs = la.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                if (ANDROID_NS.equals(a.getNamespaceURI()) && !app.hasAttributeNS(ANDROID_NS, a.getLocalName()))
                    app.setAttributeNS(ANDROID_NS, "android:" + a.getLocalName(), a.getValue());
            }
            for (Element e : children(la))
                if (keep(e) && names.add(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name")))
                    app.appendChild(clean(doc.importNode(e, true)));
        }
        Path merged = out.resolve("AndroidManifest.xml");
        Transformer t = TransformerFactory.newInstance().newTransformer();
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        Files.writeString(merged, w.toString().replace("${applicationId}", top.getAttribute("package")));
        return merged;
    }

    static boolean keep(Element e) {
        return !e.getAttributeNS(TOOLS_NS, "node").startsWith("remove");
    }

    static Node clean(Node n) {
        if (n instanceof Element e) {
            NamedNodeMap attrs = e.getAttributes();
            for (int i = attrs.getLength() - 1; i >= 0; i--)
                if (TOOLS_NS.equals(attrs.item(i).getNamespaceURI()) || "xmlns:tools".equals(attrs.item(i).getNodeName()))
                    e.removeAttributeNode((Attr) attrs.item(i));
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) clean(c);
        }
        return n;
    }

    static Element first(Element p, String tag) {
        for (Element e : children(p)) if (e.getTagName().equals(tag)) return e;
        return null;
    }

    static List<Element> children(Element p) {
        List<Element> l = new ArrayList<>();
        for (Node c = p.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element e) l.add(e);
        return l;
    }

    // ---- names

    // type -> name as R spells it -> value, from the app's tables
    static Map<String, Map<String, Integer>> readTables() throws IOException {
        Map<String, Map<String, Integer>> t = new TreeMap<>();
        Pattern p = Pattern.compile("\\b(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String[] table : TABLES) {
            Path f = root.resolve("src/main/java").resolve(table[0]);
            if (!Files.exists(f)) continue;
            Matcher m = p.matcher(Files.readString(f));
            while (m.find()) {
                long v = Long.decode(m.group(2));
                if (v >= 0x7f000000L && v <= 0x7fffffffL) t.computeIfAbsent(table[1], k -> new TreeMap<>()).put(m.group(1), (int) v);
            }
        }
        return t;
    }

    // type -> name as R spells it -> the name as the resources define it
    static Map<String, Map<String, String>> definedNames(List<Path> resDirs) throws Exception {
        Map<String, Map<String, String>> d = new HashMap<>();
        Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
        Pattern named = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?\\bname=\"([^\":]+)\"[^>]*?>");
        Pattern type = Pattern.compile("\\btype=\"(\\w+)\"");
        for (Path res : resDirs) try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path dir : ds) {
                String kind = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> s = Files.list(dir)) {
                    for (Path f : s.collect(Collectors.toList())) {
                        String file = f.getFileName().toString();
                        if (!kind.equals("values")) define(d, kind, file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
                        if (!file.endsWith(".xml")) continue;
                        String text = Files.readString(f);
                        Matcher m = newId.matcher(text);
                        while (m.find()) define(d, "id", m.group(1));
                        if (!kind.equals("values")) continue;
                        m = named.matcher(text);
                        while (m.find()) {
                            String tag = m.group(1), n = m.group(2);
                            Matcher tm = type.matcher(m.group());
                            String t = switch (tag) {
                                case "item" -> tm.find() ? tm.group(1) : null;
                                case "string-array", "integer-array", "array" -> "array";
                                case "declare-styleable" -> "styleable";
                                case "enum", "flag" -> "id"; // aapt2 makes an id of each enum and flag symbol
                                case "public", "java-symbol", "eat-comment", "add-resource", "overlayable", "policy" -> null;
                                default -> tag;
                            };
                            if (t != null) define(d, t, n);
                        }
                    }
                }
            }
        }
        return d;
    }

    static void define(Map<String, Map<String, String>> d, String type, String name) {
        d.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_').replace('-', '_'), name);
    }

    // type -> name -> value ("0x7f…" or "{ … }" for styleable arrays, an index for their entries)
    static Map<String, Map<String, String>> readRTxt(Path rTxt) throws IOException {
        Map<String, Map<String, String>> s = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            s.computeIfAbsent(p[0].equals("int[]") ? "styleable[]" : p[1], k -> new LinkedHashMap<>()).put(p[2], p[3]);
        }
        return s;
    }

    static int writeRClasses(List<Lib> libs, Map<String, Map<String, String>> symbols) throws IOException {
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        for (Lib lib : libs) {
            if (!lib.hasRTxt || lib.pkg == null) continue;
            Map<String, Set<String>> names = byPackage.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(lib.dir.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) names.computeIfAbsent(p[0].equals("int[]") ? "styleable[]" : p[1], k -> new TreeSet<>()).add(p[2]);
            }
        }
        if (Files.exists(rSrc)) try (Stream<Path> s = Files.walk(rSrc)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int count = 0;
        for (var e : byPackage.entrySet()) {
            StringBuilder j = new StringBuilder("package " + e.getKey() + ";\n\n// Generated by tools/BuildResources.java from the linked resources.\npublic final class R {\n");
            Set<String> types = new TreeSet<>(e.getValue().keySet());
            types.remove("styleable[]");
            if (e.getValue().containsKey("styleable[]")) types.add("styleable");
            boolean any = false;
            for (String type : types) {
                StringBuilder c = new StringBuilder();
                if (type.equals("styleable")) {
                    for (String n : e.getValue().getOrDefault("styleable[]", Set.of())) {
                        String v = symbols.getOrDefault("styleable[]", Map.of()).get(n);
                        if (v != null) c.append("    public static final int[] ").append(n).append(" = ").append(v).append(";\n");
                    }
                }
                for (String n : e.getValue().getOrDefault(type, Set.of())) {
                    String v = symbols.getOrDefault(type, Map.of()).get(n);
                    if (v != null) c.append("    public static final int ").append(n).append(" = ").append(v).append(";\n");
                }
                if (c.length() == 0) continue;
                j.append("  public static final class ").append(type).append(" {\n").append(c).append("  }\n");
                any = true;
            }
            if (!any) continue;
            Path f = rSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, j.append("}\n"));
            count++;
        }
        return count;
    }

    // ---- processes

    static String aapt2(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(AAPT2));
        cmd.addAll(List.of(args));
        return run(cmd);
    }

    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))) + " failed:\n" + o);
        return o;
    }
}
