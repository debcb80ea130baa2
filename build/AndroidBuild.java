/*
 * Runs one of two Android build steps chosen by the first argument. "unpack" extracts each AAR
 * next to itself and merges its jars into one classes directory. It then asks aapt which resources
 * the framework apk holds (frameworkNames) and edits the libraries' XML so every android: name and
 * reference they use exists in that set (rewriteResources, missingRef, replaceAll). "link" expects
 * the unpacked AAR directories, since it finds libraries by their extracted AndroidManifest.xml.
 * It passes each library's res to one aapt package run and then writes the properties file that
 * points tests at the merged output.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android steps of the Maven build, run by `java AndroidBuild.java MODE ...`:
 * <ul>
 * <li>unpack AARS_DIR CLASSES_DIR [FRAMEWORK_APK]: unzips every AAR under AARS_DIR in place, puts the classes of its
 * classes.jar and libs/*.jar into CLASSES_DIR, and rewrites the library resources that Debian's aapt (v1, API 29
 * framework) cannot read.</li>
 * <li>link MANIFEST RES_DIR ASSETS_DIR FRAMEWORK_APK R_DIR APK TEST_CONFIG_DIR AARS_DIR...: runs aapt over the app's
 * res and every AAR's res, writes R for the app package and each library package, the resource apk, and the
 * test_config.properties that Robolectric reads.</li>
 * </ul>
 */
public class AndroidBuild {
    public static void main(String[] args) throws Exception {
        // A call with no arguments fails here with ArrayIndexOutOfBoundsException before any mode
        // is chosen.
        switch (args[0]) {
            // The framework apk is optional; when it is absent, unpack still extracts but leaves
            // the resources untouched.
            case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), args.length > 3 ? Path.of(args[3]) : null);
            case "link" -> link(args);
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path aars, Path classes, Path frameworkApk) throws Exception {
        // The classes directory is created even when there are no AARs, so later build steps
        // always find it.
        Files.createDirectories(classes);
        if (!Files.isDirectory(aars)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(aars)) {
            // Files.walk is recursive, so AARs in nested directories are found too.
            files = s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
        }
        for (Path aar : files) {
            // Each AAR extracts into its own parent directory, so two AARs in one directory write
            // to the same paths and the later one replaces the earlier one's files.
            Path dir = aar.getParent();
            unzip(aar, dir, n -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Manifests, signature files, module-info.class and the multi-release
                // META-INF/versions tree are left out, because one merged directory cannot carry
                // per-jar signatures or several module descriptors.
                unzip(jar, classes, n -> !(n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")
                        || n.endsWith(".DSA") || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")));
            }
        }
        // The framework name set is built only when the apk file exists; otherwise it stays null
        // and no rewrite happens.
        Set<String> framework = frameworkApk != null && Files.exists(frameworkApk) ? frameworkNames(frameworkApk) : null;
        if (framework != null) rewriteResources(aars, framework);
    }

    interface NameFilter { boolean accept(String name); }

    /**
     * Unlike walking a directory, this streams entries in archive order, and a later entry with
     * the same name overwrites an earlier one.
     */
    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because createDirectories below makes each file's
                // parents.
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // After normalization, an entry name such as "../x" resolves outside the target
                // and is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // ZipInputStream reads only up to the end of the current entry here, so each copy
                // gets exactly one file's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** type/name of every resource the framework apk holds, e.g. "attr/textColor", "color/black". */
    static Set<String> frameworkNames(Path apk) throws Exception {
        // Merging stderr into stdout means there is only one pipe to drain, and reading it to the
        // end before waitFor keeps aapt from blocking on a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        // For a line like "spec resource 0x... android:attr/textColor: ...", groups 1 and 2 yield
        // "attr/textColor".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) names.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        return names;
    }

    /**
     * The body may not contain '<', so only macros whose value is plain text are captured.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * This matches a self-closing android: attr whose only optional attribute before name is
     * format, as found inside a declare-styleable.
     */
    static final Pattern ANDROID_ATTR_IN_STYLEABLE = Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"android:(\\w+)\"[^>]*/>");
    /**
     * The leading whitespace is part of the match, so removing an item leaves no blank line, and
     * DOTALL lets an item body span lines.
     */
    static final Pattern ITEM_ANDROID = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    /**
     * The lookbehind rejects a '/' before '>', so self-closing items never match and group 1 is
     * always an element body.
     */
    static final Pattern ITEM = Pattern.compile("\\s*<item [^>]*(?<!/)>(.*?)</item>", Pattern.DOTALL);
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?(\\w+)");
    /**
     * The leading whitespace is part of the match so a removed attribute leaves no double space.
     */
    static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    /** Rewrites in place what aapt v1 rejects in the AARs' res folders. */
    static void rewriteResources(Path aars, Set<String> framework) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(aars)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.getParent() != null
                    && p.getParent().getParent() != null && p.getParent().getParent().getFileName().toString().equals("res"))
                    .collect(Collectors.toList());
        }
        // Macros are gathered from every file before any rewrite, because a macro may be used in a
        // different file or AAR than the one defining it; for a duplicated name, the last file
        // read wins.
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        Set<String> localAttrs = new TreeSet<>();
        for (Path x : xmls) {
            String text = Files.readString(x);
            String orig = text;
            // Any folder starting with "values" counts, including qualified ones such as
            // values-v21.
            boolean values = x.getParent().getFileName().toString().startsWith("values");
            text = MACRO.matcher(text).replaceAll("");
            // The replacement applies only where the reference is followed by a quote or '<', i.e.
            // it is a whole attribute value or element text; "@macro/ab" is therefore not
            // rewritten inside "@macro/abc".
            for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                    .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            if (values) {
                // A bare <id name="x"/> becomes <item type="id" name="x"/>.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose value ends in '%', e.g. "50%", becomes a fraction item.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // android: attrs of a styleable: drop their format; one the framework lacks becomes a local attr of the same R name
                Matcher m = ANDROID_ATTR_IN_STYLEABLE.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String name = m.group(1);
                    String rep;
                    // For example, android:textColor is in the set and keeps its name without a
                    // format; android:foo is not, so it becomes the local attr android_foo,
                    // recorded for the declaration file written below.
                    if (framework.contains("attr/" + name)) rep = "<attr name=\"android:" + name + "\"/>";
                    else { localAttrs.add("android_" + name); rep = "<attr name=\"android_" + name + "\"/>"; }
                    m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                }
                m.appendTail(sb);
                text = sb.toString();
                // style items naming framework attrs or values that API 29 lacks
                text = replaceAll(ITEM_ANDROID, text, mm -> framework.contains("attr/" + mm.group(1)) ? mm.group() : "");
                // This second pass removes any remaining item whose body references an android
                // resource missing from the set.
                text = replaceAll(ITEM, text, mm -> missingRef(mm.group(1), framework) ? "" : mm.group());
                // A color or drawable whose whole value is an @android:color/system_* reference
                // becomes the same fixed color literal.
                text = text.replaceAll("<(color|drawable) name=\"([^\"]+)\">@android:color/system_\\w+</\\1>", "<$1 name=\"$2\">#FF808080</$1>");
            } else {
                // In layouts and other non-values XML, "@id/" becomes "@+id/", so the id is
                // declared even if no values file declares it.
                text = text.replace("\"@id/", "\"@+id/");
                // Attributes in the android: namespace that the framework lacks are removed.
                text = replaceAll(XML_ANDROID_ATTR, text, mm -> framework.contains("attr/" + mm.group(1)) ? mm.group() : "");
                // Outside values folders, every system_* color reference is replaced inline with
                // the fixed literal.
                text = text.replaceAll("@android:color/system_\\w+", "#FF808080");
                // Any attribute whose whole value is an android: reference missing from the set is
                // removed, whatever the attribute's own name.
                text = replaceAll(Pattern.compile("\\s+[\\w:]+=\"([@?]android:[\\w/]+)\""), text,
                        mm -> missingRef(mm.group(1), framework) ? "" : mm.group());
            }
            // A file is written only when it changed, so untouched files keep their timestamps.
            if (!text.equals(orig)) Files.writeString(x, text);
        }
        if (!localAttrs.isEmpty()) {
            // one declaration of each local stand-in attr, in the first AAR that has res/values
            try (Stream<Path> s = Files.walk(aars)) {
                // The lexicographically first res/values directory is chosen; when no AAR has one,
                // orElseThrow fails the build with NoSuchElementException.
                Path values = s.filter(p -> p.getFileName().toString().equals("values") && p.getParent().getFileName().toString().equals("res"))
                        .sorted().findFirst().orElseThrow();
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String a : localAttrs) sb.append("  <attr name=\"").append(a).append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n");
                // The file name is fixed, so each run overwrites the previous declaration file
                // rather than adding another.
                Files.writeString(values.resolve("zz_local_android_attrs.xml"), sb.append("</resources>\n"));
            }
        }
    }

    static boolean missingRef(String value, Set<String> framework) {
        Matcher m = ANDROID_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!framework.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    interface Rep { String apply(Matcher m); }

    /**
     * Each match is replaced by what the callback returns, and Matcher.quoteReplacement makes '$'
     * and '\' in that text literal.
     */
    static String replaceAll(Pattern p, String text, Rep rep) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(rep.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- link

    static void link(String[] a) throws Exception {
        // Positions 1 to 7 are fixed; indexes above 7 are AAR root directories.
        Path manifest = Path.of(a[1]), res = Path.of(a[2]), assets = Path.of(a[3]), framework = Path.of(a[4]);
        Path rDir = Path.of(a[5]), apk = Path.of(a[6]), testConfig = Path.of(a[7]);
        List<Path> libs = new ArrayList<>();
        for (int i = 8; i < a.length; i++) {
            Path aars = Path.of(a[i]);
            // A root that does not exist is skipped, so link can run for a build with no AARs.
            if (!Files.isDirectory(aars)) continue;
            try (Stream<Path> s = Files.list(aars)) {
                // Only direct children that have AndroidManifest.xml count as libraries, sorted so
                // they go to aapt in the same order on every run.
                s.filter(d -> Files.exists(d.resolve("AndroidManifest.xml"))).sorted().forEach(libs::add);
            }
        }
        // -m creates package directories under -J for R, and --auto-add-overlay lets later -S
        // folders add new resources instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--min-sdk-version", "21",
                "-M", manifest.toString(), "-I", framework.toString()));
        // The app's res is the first -S folder, ahead of every library's.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        Set<String> packages = new TreeSet<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
            Path rtxt = lib.resolve("R.txt");
            // A package is added only for a library with a non-empty R.txt, so libraries without
            // resources get no R class of their own.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString()));
        // The TreeSet has removed duplicates and sorted the names, so the colon-joined list is
        // stable across runs.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // With inheritIO, aapt's messages appear in the build log, and a non-zero exit stops the
        // build with the full command line.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        Path props = testConfig.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Matcher m = pkg.matcher(Files.readString(manifest));
        // Absolute paths keep the properties valid whatever working directory the tests run from;
        // with no package attribute in the manifest, the custom package is empty.
        Files.writeString(props, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + (m.find() ? m.group(1) : "") + "\n");
    }
}
