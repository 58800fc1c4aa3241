/*
 * Unpacks each AAR named in target/aars.txt into its own folder under target/aar, and extracts its
 * jars into target/classes. AARs named only in target/test-aars.txt have their jars extracted into
 * target/test-classes. The res folders of the main AARs are patched and passed to a single aapt
 * package run after the app's own res. That run writes resources.ap_ and the app's R.java. The
 * app's R is then made extendable, and each other library package gets an R whose nested classes
 * extend the app's.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven before compiling: unpacks the AARs that Maven resolved, links their
 * resources with the app's through Debian's aapt (target/resources.ap_ and R sources), and puts
 * their classes on the main and test class paths.
 * Arguments: the project folder and its target folder.
 */
public class AndroidResources {

    /**
     * Package whose R.java is read back from the aapt output folder, so it has to be the package
     * aapt generates R for.
     */
    static final String APP = "com.alrolin.halalfood";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Takes the run from the first slash to the last .aar reached without whitespace, e.g. a line
     * ending in :compile:/repo/x/y-1.0.aar gives /repo/x/y-1.0.aar.
     */
    static final Pattern AAR = Pattern.compile("(/\\S+\\.aar)");
    /**
     * Captures a trailing -v number qualifier of a folder name, e.g. values-v31 gives 31;
     * values-night does not match.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");
    /**
     * One macro element with its name and its text; the text cannot contain a '<'.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path work = target.resolve("aar");
        Path gen = target.resolve("generated-sources/r");
        List<Path> aars = list(target.resolve("aars.txt"));
        List<Path> testAars = list(target.resolve("test-aars.txt"));
        // An AAR on both lists is unpacked once, for the main classes.
        testAars.removeAll(aars);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Sorted and free of duplicates, so each package gets one R file.
        Set<String> packages = new TreeSet<>();
        // A later definition of the same macro name replaces the earlier value.
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = unpack(aar, work, target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                packages.add(manifestPackage(dir));
                resDirs.add(res);
                try (Stream<Path> files = Files.walk(res)) {
                    for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                        Matcher m = MACRO.matcher(Files.readString(f));
                        while (m.find()) {
                            // Values are read here from files that patch has not yet stripped.
                            macros.put(m.group(1), m.group(2).trim());
                        }
                    }
                }
            }
        }
        for (Path aar : testAars) {
            unpack(aar, work, target.resolve("test-classes"));
        }
        // Patching starts only after every main AAR has been scanned, so a macro defined in one
        // library can be filled into another library's resources.
        for (Path res : resDirs) {
            patch(res, macros);
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Files.createDirectories(gen);
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails the build step; aapt's own messages already reached the console
        // through inheritIO.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // One R for the app with open nested classes; each library's R extends them.
        Path appR = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        // Dropping final from the nested classes lets the library R classes below subclass them;
        // the fields are left as aapt wrote them.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        // This runs on the rewritten text, so it finds every nested class, while the top-level
        // public final class R does not match.
        Matcher types = Pattern.compile("public static class (\\w+)").matcher(r);
        StringBuilder nested = new StringBuilder();
        while (types.find()) {
            // E.g. nested class string adds a class string extending the app's R.string with an
            // empty body, so a library's R.string.x resolves to the app's inherited static field.
            nested.append("    public static class ").append(types.group(1)).append(" extends ")
                    .append(APP).append(".R.").append(types.group(1)).append(" {}\n");
        }
        // An AAR that declares the app's package must not overwrite the app's own R.
        packages.remove(APP);
        for (String pkg : packages) {
            Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, "package " + pkg + ";\n\npublic final class R {\n" + nested + "}\n");
        }
    }

    /**
     * Keeps the first absolute .aar path of each line, in file order. Lines without one are
     * skipped, and repeated paths are kept.
     */
    static List<Path> list(Path file) throws IOException {
        List<Path> aars = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            Matcher m = AAR.matcher(line);
            if (m.find()) {
                aars.add(Path.of(m.group(1)));
            }
        }
        return aars;
    }

    /** Unzips an AAR into its own folder and its classes.jar and libs/*.jar into classes. */
    static Path unpack(Path aar, Path work, Path classes) throws IOException {
        // The folder is the file name with .aar removed, so two AARs with the same file name share
        // one folder.
        Path dir = work.resolve(aar.getFileName().toString().replace(".aar", ""));
        unzip(Files.newInputStream(aar), dir);
        // The whole unpacked tree is walked, so a jar at any depth is extracted into the shared
        // classes folder. A class that appears in several jars keeps the copy written last.
        try (Stream<Path> jars = Files.walk(dir)) {
            for (Path jar : (Iterable<Path>) jars.filter(p -> p.toString().endsWith(".jar"))::iterator) {
                unzip(Files.newInputStream(jar), classes);
            }
        }
        return dir;
    }

    /**
     * The given stream is closed at the end. Directory entries, the jar manifest, and entries
     * whose normalized path leaves the target folder are skipped. Folders are made from each
     * file's parent, and existing files are replaced.
     */
    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                if (e.isDirectory() || !out.startsWith(to) || e.getName().equals("META-INF/MANIFEST.MF")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the first package attribute in the unpacked manifest; without one, group(1) throws
     * IllegalStateException.
     */
    static String manifestPackage(Path dir) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        m.find();
        return m.group(1);
    }

    /** Rewrites what aapt v1 cannot read in newer library resources. */
    static void patch(Path res, Map<String, String> macros) throws IOException {
        // Each res subfolder with a -v qualifier of 30 or more is deleted, e.g. values-v31, while
        // values-v21 stays.
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : (Iterable<Path>) dirs::iterator) {
                Matcher v = VERSIONED.matcher(d.getFileName().toString());
                if (v.matches() && Integer.parseInt(v.group(1)) >= 30) {
                    try (Stream<Path> all = Files.walk(d)) {
                        // In reverse path order, children come before their parents, so each
                        // folder is already empty when it is deleted.
                        all.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                    }
                }
            }
        }
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String s = Files.readString(f);
                // Applied in order. lStar is declared under a local name with a float format. Id
                // elements and percent dimens become item elements, e.g. a dimen of 50% becomes an
                // item of type dimen. Format is stripped from attrs named android:..., on either
                // side of the name. Macro definitions are removed.
                String t = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>")
                        .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                        .replaceAll(MACRO.pattern(), "");
                // Only in folders whose names start with layout, each quoted @id/ becomes @+id/,
                // so an id used before its declaration is created.
                if (f.getParent().getFileName().toString().startsWith("layout")) {
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // At most three passes are made, since a macro value can name another macro that
                // the next pass resolves. References still left after the third pass stay as
                // written.
                for (int i = 0; i < 3 && t.contains("@macro/"); i++) {
                    for (Map.Entry<String, String> m : macros.entrySet()) {
                        // The name matches only when followed by < or a quote, which keeps macro
                        // foo from replacing part of @macro/foobar.
                        t = t.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                                .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
                    }
                }
                if (!t.equals(s)) {
                    Files.writeString(f, t);
                }
            }
        }
    }
}
