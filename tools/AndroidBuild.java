/*
 * main needs its three arguments and stores the base and target folders in static fields that
 * copySources and the other steps read, so those fields are set before anything else runs. An AAR
 * is unpacked only once per output folder, and each library's compiled resource zip is kept
 * between runs. The app's resource zip, the R sources and the copied source trees are rebuilt on
 * every run. The link step gets the library zips first and the app's zip last. Any failing aapt2
 * call throws from run and ends the build.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 * unpacks the AARs that maven-dependency-plugin listed (classes into target/classes, test-only ones into
 * target/test-classes), compiles and links every res folder with Debian's aapt2 (R.java for the app and for
 * each library package, target/resources.ap_ for Robolectric), and copies src/main/java less the files named in
 * left-out.txt to target/app-src, which is what Maven compiles. The committed Room classes (*_Impl.java) go to
 * target/app-impl instead, out of kapt's sight, so that Room's compiler does not make them a second time.
 *
 * Usage: java tools/AndroidBuild.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
 */
public class AndroidBuild {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String framework = args[2];
        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = new ArrayList<>(readList(target.resolve("aars-test.txt")));
        // An AAR named in both lists is unpacked once, into target/classes only.
        testAars.removeAll(mainAars);

        Path aarDir = target.resolve("aars");
        Path aaptDir = target.resolve("aapt");
        Files.createDirectories(aaptDir);
        List<String> packages = new ArrayList<>();
        List<Path> resZips = new ArrayList<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, aarDir, target.resolve("classes"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // The collected packages go to --extra-packages as one colon-joined list, so each
            // appears once, and the one package named here is always left out.
            if (pkg != null && !packages.contains(pkg) && !pkg.equals("com.selderia.game_on")) packages.add(pkg);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path zip = aaptDir.resolve(dir.getFileName() + ".zip");
                // The zip is named after the unpacked folder and is reused if present, so a
                // library's resources are compiled only once until target/aapt is cleared.
                if (!Files.exists(zip)) run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
                resZips.add(zip);
            }
        }
        // Test AARs contribute classes only; their resources are neither compiled nor linked.
        for (Path aar : testAars) unpack(aar, aarDir, target.resolve("test-classes"));

        Path appZip = aaptDir.resolve("app.zip");
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        Path rDir = target.resolve("generated-sources/r");
        // Clearing the folder first drops R sources for packages that are no longer in the list.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", framework, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--java", rDir.toString(),
                "-A", base.resolve("src/main/assets").toString(),
                "--stable-ids", base.resolve("src/main/stable-ids.txt").toString(),
                "--extra-packages", String.join(":", packages)));
        // Library overlays are added in the order of aars-main.txt, before the app's own zip.
        for (Path zip : resZips) { link.add("-R"); link.add(zip.toString()); }
        link.add("-R");
        link.add(appZip.toString());
        run(link.toArray(new String[0]));

        copySources();
    }

    /** src/main/java less the paths listed in left-out.txt (relative to src/main/java; '#' starts a comment). */
    static void copySources() throws IOException {
        Set<String> leftOut = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("left-out.txt"))) {
            String s = line.replaceAll("#.*", "").trim();
            if (!s.isEmpty()) leftOut.add(s);
        }
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("app-src");
        Path impl = target.resolve("app-impl");
        deleteTree(out);
        deleteTree(impl);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators become '/' so entries in left-out.txt match on any platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                // An entry ending in '/' leaves out everything under that folder; any other entry
                // must equal the whole relative path.
                if (leftOut.contains(rel) || leftOut.stream().anyMatch(p -> p.endsWith("/") && rel.startsWith(p))) continue;
                // Files are routed by name alone, so an _Impl.java file goes to app-impl wherever
                // it sits.
                Path dest = (rel.endsWith("_Impl.java") ? impl : out).resolve(rel);
                Files.createDirectories(dest.getParent());
                // Without copy options this throws if dest exists; both trees were deleted above,
                // so every path is new.
                Files.copy(f, dest);
            }
        }
    }

    static Path unpack(Path aar, Path aarDir, Path classesDir) throws IOException {
        // The name is the folder three levels above the AAR, then the file name without .aar; for
        // .../g/n/v/n-v.aar it is g-n-v.
        String name = aar.getParent().getParent().getParent().getFileName() + "-" + aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        // The stamp is named after the classes folder, so unpacking the same AAR into
        // target/classes and into target/test-classes is tracked separately.
        Path stamp = dir.resolve(".expanded-" + classesDir.getFileName());
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        unzip(aar, dir);
        Files.createDirectories(classesDir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) unzip(jar, classesDir);
        // The stamp is written only after every jar is copied, so an interrupted unpack is redone
        // in full on the next run.
        Files.createFile(stamp);
        return dir;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because parent folders are made per file; JAR
                // signature and manifest files and module-info.class are not copied.
                if (e.isDirectory() || n.equals("module-info.class") || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) continue;
                Path out = dest.resolve(n).normalize();
                // An entry whose normalized path falls outside dest is skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // In the shared classes folder, a later jar overwrites a class of the same name
                // from an earlier one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="..." attribute in the raw text gives the result; a manifest that is
        // missing or has none gives null.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        // Entries are split on the platform path separator (':' on Unix, ';' on Windows); a file
        // that is absent or blank gives an empty list.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists children before their folders, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // inheritIO sends the tool's output to the build's console; a non-zero exit becomes an
        // exception that stops main.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
