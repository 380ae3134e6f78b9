// Build helper, run by exec-maven-plugin with the JDK's single-file source launcher:
//   java build/AndroidResources.java key=value ...
// It does, for a Maven build without the Android Gradle Plugin:
//  1. unpacks every AAR listed in aarList (written by dependency:build-classpath, includeTypes=aar),
//  2. extracts each AAR's classes.jar (and libs/*.jar) into the classes directory (target/classes),
//     so javac, kotlinc, surefire and Robolectric see them with no extra classpath plumbing,
//  3. rewrites res/ for Debian's aapt v1 (aapt2-only syntax: <macro>, <id>, format= on android: attrs,
//     fraction dimens, forward @id references, the navigation resource type),
//  4. builds a tiny "android" package with the public framework resources newer than Debian's
//     framework-res.apk (API 29) that the resources use (ids read from android-all's android.R),
//  5. runs aapt package: app R.java, R.txt, and the resource apk for Robolectric,
//  6. writes an R class for every AAR's package (fields from its R.txt, values from the app's R.txt),
//  7. writes com/android/tools/test_config.properties for Robolectric,
//  8. copies javaSrc to javaOut less the files listed in javaExcluded (sources not yet built).
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds every `key=value` argument of the run, in the order given; `o()` reads it and `run()`
 * checks it for `verbose`.
 */
public class AndroidResources {
  static final Map<String, String> opt = new LinkedHashMap<>();
  /**
   * Start time of the run, so each log line can show the seconds elapsed since launch.
   */
  static long t0 = System.currentTimeMillis();

  /**
   * Falls back to `def` both when the key is absent and when its value is blank, so `minSdk=` with
   * nothing after it still yields "24".
   */
  static String o(String k, String def) { String v = opt.get(k); return v == null || v.isBlank() ? def : v; }
  /**
   * Only an absent key fails; a key given with an empty value returns the empty string.
   */
  static String o(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
  /**
   * Elapsed time is printed with one decimal; for example 1234 ms appears as "1.2s".
   */
  static void log(String s) { System.out.printf("[android-res %5.1fs] %s%n", (System.currentTimeMillis() - t0) / 1000.0, s); }

  /**
   * `file` is the .aar in the local repository and `dir` is its unpacked copy under `work/aars`;
   * `main` and the other steps read `classes.jar`, `libs`, `res`, `assets`, `R.txt` and
   * `AndroidManifest.xml` from `dir`.
   */
  record Aar(String group, String artifact, String version, Path file, Path dir) {
    /**
     * Key without the version: `orderAars` and the POM dependency matching both use it, so two
     * versions of one `group:artifact` share a single entry there.
     */
    String id() { return group + ":" + artifact; }
    /**
     * Takes the first `package="..."` in the unpacked manifest; `writeLibraryR` skips an AAR when
     * this returns null.
     */
    String pkg() throws IOException {
      Path m = dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) return null;
      Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
      return mm.find() ? mm.group(1) : null;
    }
  }

  /** Copies the source tree less the files (paths relative to the project, e.g. src/main/java/a/B.java) listed in excluded. */
  static void copySources(Path src, Path excluded, Path out) throws IOException {
    // Lines are trimmed and blank or `#` lines ignored; when the list file does not exist, nothing
    // is skipped.
    Set<String> skip = new HashSet<>();
    if (Files.exists(excluded))
      for (String l : Files.readAllLines(excluded)) if (!l.isBlank() && !l.startsWith("#")) skip.add(l.trim());
    // The project root is taken as the list file's grandparent, so `/p/build/excluded.txt` gives
    // `/p`, and a listed `src/main/java/a/B.java` is matched against `/p/src/main/java/a/B.java`.
    Path base = excluded.toAbsolutePath().getParent().getParent();
    // The output tree is wiped first, so files deleted from `src` or newly listed as excluded do
    // not survive from an earlier run; this also lets the copy below run without
    // `REPLACE_EXISTING`.
    deleteTree(out);
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        // Each file's path relative to the project root is compared with the list entries as a
        // plain string.
        if (skip.contains(base.relativize(f.toAbsolutePath()).toString())) continue;
        Path t = out.resolve(src.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    log(n + " sources copied to " + out + ", " + skip.size() + " listed as not built");
  }

  public static void main(String[] args) throws Exception {
    // Splits at the first `=` only, so `a=b=c` sets `a` to `b=c`; arguments with no `=` or a
    // leading `=` are dropped.
    for (String s : args) { int i = s.indexOf('='); if (i > 0) opt.put(s.substring(0, i), s.substring(i + 1)); }
    Path work = Paths.get(o("work"));
    Files.createDirectories(work);
    // Source copying is optional, but once `javaSrc` is given, `javaExcluded` and `javaOut` become
    // required.
    if (opt.containsKey("javaSrc")) copySources(Paths.get(o("javaSrc")), Paths.get(o("javaExcluded")), Paths.get(o("javaOut")));
    // The order matters from here on: dependents precede their dependencies, and this is the order
    // of the `-S` dirs, `-A` dirs and library R classes.
    List<Aar> aars = orderAars(unpackAars(work, o("aarList")));
    log(aars.size() + " AARs");
    extractClasses(aars, Paths.get(o("classes")), work);
    if (opt.containsKey("testAarList")) {   // test-only AARs (e.g. androidx.test:monitor from Robolectric): classes only
      // AARs already on the main list are matched by file and left out, so their classes are not
      // extracted a second time into `testClasses`.
      Set<Path> main = aars.stream().map(Aar::file).collect(Collectors.toSet());
      List<Aar> testOnly = unpackAars(work, o("testAarList")).stream().filter(a -> !main.contains(a.file())).collect(Collectors.toList());
      extractClasses(testOnly, Paths.get(o("testClasses")), work);
    }
    List<Path> appRes = new ArrayList<>();
    // `res` is comma separated; entries that are not existing directories are dropped without a
    // message.
    for (String r : o("res", "").split(",")) if (!r.isBlank() && Files.isDirectory(Paths.get(r.trim()))) appRes.add(Paths.get(r.trim()));
    // Returns the rewritten copies: app dirs first, then AAR dirs in `orderAars` order.
    List<Path> allRes = preprocessRes(appRes, aars, work.resolve("res"));
    // Scans the rewritten copies, so references that come out of macro expansion are also looked
    // up.
    Path fwext = buildFrameworkExt(allRes, work);
    Path manifest = Paths.get(o("manifest"));
    String pkg = manifestPackage(manifest);
    Path gen = Paths.get(o("genSrc"));
    // Wiped so that R classes of AARs no longer in the list do not stay in the generated sources.
    deleteTree(gen); Files.createDirectories(gen);
    Path apk = work.resolve("resources.ap_");
    // `-m` writes `R.java` under package directories inside `-J`; `--output-text-symbols` writes
    // `R.txt` into `work`, which the later steps read; the second `-I` adds the framework
    // resources that `framework-res.apk` lacks.
    List<String> cmd = new ArrayList<>(List.of(o("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", o("frameworkRes"), "-I", fwext.toString(),
        "--min-sdk-version", o("minSdk", "24"), "--target-sdk-version", o("targetSdk", "35"),
        "-J", gen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
    // The `-S` order is `allRes` order, which `orderAars` documents as the precedence order.
    for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
    List<Path> assets = new ArrayList<>();
    for (String s : o("assets", "").split(",")) if (!s.isBlank() && Files.isDirectory(Paths.get(s.trim()))) assets.add(Paths.get(s.trim()));
    // AAR assets are added after the app's own asset dirs.
    for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("assets"))) assets.add(a.dir.resolve("assets"));
    for (Path as : assets) { cmd.add("-A"); cmd.add(as.toString()); }
    // Throws when aapt exits non-zero, so nothing below runs on a failed package.
    run(cmd, work.resolve("aapt-package.log"));
    log("aapt package -> " + apk + " (" + Files.size(apk) / 1024 + " KiB), R.java for " + pkg);
    // Must run before `writeLibraryR`, because it appends the navigation lines to `R.txt` that the
    // library R classes take their values from; the path comes from the package, for example
    // `com.x.app` gives `com/x/app/R.java`.
    addNavigationAlias(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), work.resolve("R.txt"));
    writeLibraryR(aars, pkg, work.resolve("R.txt"), gen);
    // The properties file goes under `testConfigDir` at
    // `com/android/tools/test_config.properties`.
    Path tc = Paths.get(o("testConfigDir")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    StringBuilder sb = new StringBuilder("# written by build/AndroidResources.java\n");
    // Absolute paths, so the file gives the same locations whatever the reading process's working
    // directory.
    sb.append("android_merged_manifest=").append(manifest.toAbsolutePath()).append('\n');
    sb.append("android_resource_apk=").append(apk.toAbsolutePath()).append('\n');
    sb.append("android_custom_package=").append(pkg).append('\n');
    Files.writeString(tc, sb.toString());
    log("wrote " + tc);
  }

  // ---------------------------------------------------------------- AARs
  static List<Aar> unpackAars(Path work, String listFile) throws IOException {
    // The list holds AAR paths joined by the platform path separator; an empty file gives no AARs.
    String list = Files.readString(Paths.get(listFile)).trim();
    List<Aar> out = new ArrayList<>();
    if (list.isEmpty()) return out;
    for (String s : list.split(Pattern.quote(File.pathSeparator))) {
      Path f = Paths.get(s.trim());
      // local repository layout: .../group/path/artifact/version/artifact-version.aar
      Path vdir = f.getParent(), adir = vdir.getParent();
      String version = vdir.getFileName().toString(), artifact = adir.getFileName().toString();
      String group = guessGroup(adir.getParent(), f);
      // One directory per `group_artifact-version`, for example `org.x_lib-1.0`.
      Path dir = work.resolve("aars").resolve(group + "_" + artifact + "-" + version);
      Path stamp = dir.resolve(".stamp");
      // The stamp is the AAR's size and modification time; the AAR is unpacked again only when
      // either changes, and the directory is deleted first so that entries dropped from the AAR
      // disappear.
      String st = Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis();
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(st)) {
        // With `null` services every entry, `META-INF` included, is copied.
        deleteTree(dir); unzip(f, dir, null); Files.writeString(stamp, st);
      }
      out.add(new Aar(group, artifact, version, f, dir));
    }
    return out;
  }

  static String guessGroup(Path groupDir, Path aar) throws IOException {
    // read groupId from the POM next to the AAR (always there in the local repository)
    Path pom = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
    if (Files.exists(pom)) {
      // The `<parent>` block is cut because its `groupId` is the parent's, and everything from
      // `<dependencies>` on is cut so that dependency groupIds cannot match; a POM that inherits
      // its group from the parent therefore falls back to the directory name.
      String x = Files.readString(pom).replaceAll("(?s)<parent>.*?</parent>", "").replaceAll("(?s)<dependencies>.*", "");
      Matcher m = Pattern.compile("<groupId>\\s*([^<\\s]+)\\s*</groupId>").matcher(x);
      if (m.find()) return m.group(1);
    }
    return groupDir.getFileName().toString();
  }

  /** Topological order by the POMs next to the AARs: a library comes before the libraries it depends on,
   *  so its resources take precedence in aapt's -S order (as with AGP's merge). */
  static List<Aar> orderAars(List<Aar> aars) throws IOException {
    Map<String, Aar> byId = new LinkedHashMap<>();
    for (Aar a : aars) byId.put(a.id(), a);
    Map<String, List<String>> deps = new HashMap<>();
    // Needs `groupId` before `artifactId` inside each dependency element, matching non-greedily.
    Pattern dp = Pattern.compile("(?s)<dependency>.*?<groupId>\\s*([^<\\s]+)\\s*</groupId>.*?<artifactId>\\s*([^<\\s]+)\\s*</artifactId>.*?</dependency>");
    for (Aar a : aars) {
      Path pom = Paths.get(a.file.toString().replaceAll("\\.aar$", ".pom"));
      List<String> d = new ArrayList<>();
      if (Files.exists(pom)) {
        // Managed versions are not dependencies, so the `dependencyManagement` block is removed
        // before matching.
        String x = Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
        Matcher m = dp.matcher(x);
        // Only edges to AARs in this build are kept; dependencies on plain jars are ignored.
        while (m.find()) { String id = m.group(1) + ":" + m.group(2); if (byId.containsKey(id)) d.add(id); }
        // Kotlin multiplatform roots (e.g. lifecycle-runtime) point at their -android AAR
      }
      deps.put(a.id(), d);
    }
    List<String> post = new ArrayList<>(); Set<String> seen = new HashSet<>();
    // Depth-first in list order; post-order puts each dependency before its dependents, and the
    // reverse below flips that, so if A depends on B, `post` is [B, A] and the result is [A, B].
    for (String id : byId.keySet()) visit(id, deps, seen, post);
    Collections.reverse(post);
    // reverse post-order: dependents first.
    List<Aar> out = new ArrayList<>();
    for (String id : post) out.add(byId.get(id));
    return out;
  }
  /**
   * An id is marked seen on entry, so a dependency cycle ends the recursion instead of looping.
   */
  static void visit(String id, Map<String, List<String>> deps, Set<String> seen, List<String> post) {
    if (!seen.add(id)) return;
    for (String d : deps.getOrDefault(id, List.of())) visit(d, deps, seen, post);
    post.add(id);
  }

  static void extractClasses(List<Aar> aars, Path classes, Path work) throws IOException {
    StringBuilder st = new StringBuilder();
    // The stamp lists each AAR's path and size in order; modification time is not part of it.
    for (Aar a : aars) st.append(a.file).append(' ').append(Files.size(a.file)).append('\n');
    Path stamp = classes.resolve("META-INF/aar-classes.stamp"), list = classes.resolve("META-INF/aar-classes.lst");
    // An identical stamp means the same AAR set, and extraction is skipped entirely.
    if (Files.exists(stamp) && Files.readString(stamp).equals(st.toString())) { log("AAR classes up to date in " + classes); return; }
    // Removes every file the last extraction wrote, as recorded in the list, before writing the
    // new set; directories are left in place.
    if (Files.exists(list)) for (String f : Files.readAllLines(list)) Files.deleteIfExists(classes.resolve(f));  // AAR set changed
    Files.createDirectories(classes);
    // Service registrations are merged across all jars: sorted by file path, with duplicate lines
    // kept once in first-seen order.
    Map<String, Set<String>> services = new TreeMap<>();
    Set<String> written = new TreeSet<>();
    int n = 0;
    for (Aar a : aars) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path j : jars) { written.addAll(unzip(j, classes, services)); n++; }
    }
    for (Map.Entry<String, Set<String>> e : services.entrySet()) {
      Path p = classes.resolve(e.getKey()); Files.createDirectories(p.getParent());
      // Written only after every jar is read, so each services file holds the union of all jars'
      // lines.
      Files.writeString(p, String.join("\n", e.getValue()) + "\n");
      written.add(e.getKey());
    }
    Files.createDirectories(stamp.getParent());
    // The written-file list includes the merged services files, so the next AAR change deletes
    // them too.
    Files.write(list, written);
    Files.writeString(stamp, st.toString());
    log("extracted " + n + " jars from AARs into " + classes);
  }

  /**
   * Returns the names of the files it wrote; a non-null `services` map switches on class-jar mode,
   * where jar manifests, `module-info.class` and `.SF`/`.RSA`/`.DSA` files in `META-INF` are left
   * out of the shared directory and service files are collected instead of copied.
   */
  static List<String> unzip(Path zip, Path dest, Map<String, Set<String>> services) throws IOException {
    List<String> names = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String name = e.getName();
        if (services != null) {
          if (name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
          if (name.startsWith("META-INF/services/") && !e.isDirectory()) {
            Set<String> set = services.computeIfAbsent(name, k -> new LinkedHashSet<>());
            // Reads only the current entry's bytes, then splits them into trimmed, non-blank
            // lines.
            for (String l : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) if (!l.isBlank()) set.add(l.trim());
            continue;
          }
        }
        // An entry whose normalized path leaves `dest`, such as `../x`, stops the unzip with an
        // `IOException`.
        Path p = dest.resolve(name).normalize();
        if (!p.startsWith(dest)) throw new IOException("bad zip entry " + name);
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        // Copies only the current entry's bytes and replaces a file left by an earlier jar.
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        names.add(name);
      }
    }
    return names;
  }

  // ---------------------------------------------------------------- resources for aapt v1
  static final Pattern MACRO = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches both the self-closing and the empty-element form of `<id name="..."/>`.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Matches the opening tag of an `<attr>` whose name is in the `android:` namespace; `FORMAT` is
   * then removed only inside such tags, so `<attr name="android:textColor" format="color"/>`
   * becomes `<attr name="android:textColor"/>`.
   */
  static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  /**
   * Matches a dimen whose value is a percentage such as `50%` or `10%p`; these become `<item ...
   * type="dimen" format="fraction">` in `preprocessRes`.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");

  /**
   * Filled by `preprocessRes` and read by `addNavigationAlias`; a `TreeSet`, so a graph present in
   * several qualifier dirs or res dirs is listed once, in name order.
   */
  static final Set<String> navigationNames = new TreeSet<>();

  /** Adds the macros defined in the values folders of a res dir; a later one of the same name wins. */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Scans only files whose parent directory name starts with `values`, so `values` and
      // `values-v21` count but `layout` does not.
      for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static List<Path> preprocessRes(List<Path> appRes, List<Aar> aars, Path out) throws Exception {
    Map<String, String> macros = new HashMap<>();
    // Keys are `app0`, `app1`, ... for app dirs and the artifact name for AARs, so two AARs with
    // the same artifact name share one entry.
    Map<String, Path> withRes = new LinkedHashMap<>();   // name -> res dir, app first, then AARs in priority order
    for (int k = 0; k < appRes.size(); k++) withRes.put("app" + k, appRes.get(k));
    for (Aar a : aars) {
      Path res = a.dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      // An AAR whose `res` tree has no files gets no `-S` dir at all.
      try (Stream<Path> s = Files.walk(res)) { if (s.noneMatch(Files::isRegularFile)) continue; }
      withRes.put(a.artifact, res);
      collectMacros(res, macros);
    }
    // App macros are read last, so they override AAR macros of the same name.
    for (Path res : appRes) collectMacros(res, macros);
    deleteTree(out);
    List<Path> dirs = new ArrayList<>();
    int i = 0, fixed = 0;
    for (Map.Entry<String, Path> en : withRes.entrySet()) {
      Path src = en.getValue();
      // Each copy lives in `NNN-key/res`, for example `000-app0/res`, then `001-core/res`, so the
      // directory names follow the priority order.
      Path dst = out.resolve(String.format("%03d-%s", i++, en.getKey())).resolve("res");
      dirs.add(dst);
      List<Path> files;
      try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        String rel = src.relativize(f).toString();
        // aapt v1 has no "navigation" resource type: navigation graphs become xml resources (R.navigation is aliased later)
        if (rel.startsWith("navigation")) {
          // For example `navigation/main.xml` becomes `xml/main.xml`, and `navigation-v21/...`
          // becomes `xml-v21/...`.
          rel = "xml" + rel.substring("navigation".length());
          navigationNames.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
        }
        Path t = dst.resolve(rel);
        Files.createDirectories(t.getParent());
        // Non-XML files such as PNGs are copied unchanged.
        if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
        String x = Files.readString(f), orig = x;
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        if (values) {
          // Macro definitions are removed from the output; their references are expanded below in
          // every file.
          x = MACRO.matcher(x).replaceAll("");
          // `<id name="x"/>` becomes `<item type="id" name="x"/>`.
          x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
          x = FRACTION_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          x = replaceAll(ANDROID_ATTR_DECL, x, m -> FORMAT.matcher(m.group()).replaceAll(""));
        }
        // Runs on every XML file, not only values, replacing each `@macro/name` with its fully
        // expanded body.
        x = replaceAll(MACRO_REF, x, m -> resolveMacro(m.group(1), macros, 0));
        // Matches the move of navigation graphs into the xml type.
        x = x.replace("@navigation/", "@xml/");
        // Only an `@id/` directly after a quote is rewritten, so `layout_below="@id/x"` becomes
        // `"@+id/x"`, which declares the id if nothing else has.
        if (!values) x = x.replace("\"@id/", "\"@+id/");   // aapt v1 rejects forward references to ids
        // Counts changed files for the log only; every XML file is written either way.
        if (!x.equals(orig)) fixed++;
        Files.writeString(t, x);
      }
    }
    log("rewrote " + fixed + " resource files of " + withRes.size() + " res dirs for aapt v1 (" + macros.size() + " macros)");
    return dirs;
  }

  static String resolveMacro(String name, Map<String, String> macros, int depth) {
    String v = macros.get(name);
    if (v == null) throw new IllegalStateException("undefined @macro/" + name);
    if (depth > 20) throw new IllegalStateException("macro loop at " + name);
    return replaceAll(MACRO_REF, v, m -> resolveMacro(m.group(1), macros, depth + 1));
  }

  /**
   * Wraps each result in `quoteReplacement`, so a `$` or `\` in the replacement text is inserted
   * literally instead of being read as a group reference.
   */
  static String replaceAll(Pattern p, String s, java.util.function.Function<MatchResult, String> f) {
    Matcher m = p.matcher(s); StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.toMatchResult())));
    m.appendTail(sb); return sb.toString();
  }

  // ---------------------------------------------------------------- framework resources newer than API 29
  static final Pattern REF = Pattern.compile("[@?]\\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
  /**
   * Finds `android:` attributes written in layouts and other non-values XML, preceded by
   * whitespace or `<`.
   */
  static final Pattern XML_ATTR = Pattern.compile("[\\s<]android:([A-Za-z0-9_]+)\\s*=");
  /**
   * In values files, finds `android:` names in `name="..."`, as in style items and attr
   * declarations.
   */
  static final Pattern NAME_ATTR = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"");
  /**
   * Records framework styles used as a style's `parent`.
   */
  static final Pattern PARENT = Pattern.compile("parent=\"android:([A-Za-z0-9_.]+)\"");

  static Path buildFrameworkExt(List<Path> resDirs, Path work) throws Exception {
    Set<String> used = new TreeSet<>();  // "type/name"
    for (Path r : resDirs) {
      List<Path> files;
      try (Stream<Path> s = Files.walk(r)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
      for (Path f : files) {
        String x = Files.readString(f);
        // Skips files that mention no `android:` namespace at all.
        if (!x.contains("android:")) continue;
        Matcher m = REF.matcher(x);
        while (m.find()) { String t = m.group(1) == null ? "attr" : m.group(1); used.add(t + "/" + m.group(2)); }
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        // Values files are scanned for `name="android:..."` and other files for `android:...=`
        // attributes, never both.
        m = (values ? NAME_ATTR : XML_ATTR).matcher(x);
        while (m.find()) used.add("attr/" + m.group(1));
        m = PARENT.matcher(x);
        while (m.find()) used.add("style/" + m.group(1));
      }
    }
    Set<String> known = frameworkNames(work);
    // Loads only the android-all jar, with the platform loader as parent, so `android.R` comes
    // from that jar.
    URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(o("androidAll")).toUri().toURL()}, ClassLoader.getPlatformClassLoader());
    StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    List<String> added = new ArrayList<>(), unknown = new ArrayList<>();
    for (String u : used) {
      // Skips anything the system `framework-res.apk` already has, and every id.
      if (known.contains(u) || u.startsWith("id/")) continue;
      String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
      Integer id = null;
      // The field name has dots turned into underscores, so style `Theme.X` is looked up as
      // `Theme_X`; a missing field leaves `id` null and the name goes to `unknown`.
      try { id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null); } catch (ReflectiveOperationException e) { /* not public */ }
      if (id == null) { unknown.add(u); continue; }
      String decl;
      // Each of the eight supported types gets a declaration with a fixed placeholder value; any
      // other type is reported as unknown.
      switch (type) {
        case "attr": decl = "<attr name=\"" + name + "\"/>"; break;
        case "color": decl = "<color name=\"" + name + "\">#ff000000</color>"; break;
        case "dimen": decl = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
        case "string": decl = "<string name=\"" + name + "\">" + name + "</string>"; break;
        case "integer": decl = "<integer name=\"" + name + "\">0</integer>"; break;
        case "bool": decl = "<bool name=\"" + name + "\">false</bool>"; break;
        case "drawable": decl = "<drawable name=\"" + name + "\">#00000000</drawable>"; break;
        case "style": decl = "<style name=\"" + name + "\" parent=\"\"/>"; break;
        default: unknown.add(u); continue;
      }
      values.append("  ").append(decl).append('\n');
      // A `<public>` entry pins the resource to android.R's id, zero-padded to eight hex digits,
      // so `5` is written as `0x00000005`.
      values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      added.add(u);
    }
    cl.close();
    values.append("</resources>\n");
    if (!unknown.isEmpty()) log("WARNING: framework resources neither in framework-res.apk nor public in android-all: " + unknown);
    Path dir = work.resolve("framework-ext");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/public.xml"), values.toString());
    // The package is `android`, so these resources answer the `android:` references in the app's
    // XML.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = work.resolve("framework-ext.apk");
    run(List.of(o("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), work.resolve("aapt-framework-ext.log"));
    // The log shows at most the first eight added names.
    log("framework-ext.apk: " + added.size() + " framework resources newer than framework-res.apk " + (added.size() <= 8 ? added : added.subList(0, 8) + "..."));
    return apk;
  }

  /**
   * Returns the `type/name` pairs in `framework-res.apk`; the list is cached in `work` and rebuilt
   * only when the cache is missing or older than the apk.
   */
  static Set<String> frameworkNames(Path work) throws Exception {
    Path fw = Paths.get(o("frameworkRes"));
    Path cache = work.resolve("framework-res.names");
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(fw)) < 0) {
      if (!Files.exists(fw)) throw new IOException(fw + " is missing: apt-get install -y aapt android-framework-res");
      Process p = new ProcessBuilder(o("aapt", "aapt"), "dump", "resources", fw.toString()).redirectErrorStream(true).start();
      Set<String> names = new TreeSet<>();
      // Takes the `type/name` from each `spec resource 0x... android:type/name:` line of aapt's
      // dump.
      Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String l; (l = r.readLine()) != null; ) { Matcher m = sp.matcher(l); if (m.find()) names.add(m.group(1)); }
      }
      // A failing dump, or one with no names, throws before the cache is written, so an empty
      // cache is never stored.
      if (p.waitFor() != 0 || names.isEmpty()) throw new IOException("aapt dump resources " + fw + " failed");
      Files.write(cache, names);
    }
    // Copied into a `HashSet` for the membership checks in `buildFrameworkExt`.
    return new HashSet<>(Files.readAllLines(cache));
  }

  /** R.navigation.X for the navigation graphs that were compiled as xml resources. */
  static void addNavigationAlias(Path appR, Path rtxt) throws IOException {
    // Nothing to do when no navigation graphs were found.
    if (navigationNames.isEmpty()) return;
    Map<String, String> xml = new HashMap<>();
    // An `R.txt` line like `int xml main 0x7f150001` splits into type `xml`, name `main` and value
    // `0x7f150001`.
    for (String l : Files.readAllLines(rtxt)) { String[] p = l.split(" ", 4); if (p.length == 4 && p[1].equals("xml")) xml.put(p[2], p[3]); }
    StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
    // Each `R.navigation` field gets the same value as `R.xml` for that graph.
    for (String n : navigationNames) sb.append("        public static final int ").append(n).append(" = ").append(xml.get(n)).append(";\n");
    sb.append("    }\n}\n");
    String src = Files.readString(appR);
    // Cuts at the last `}` (the R class's closing brace), adds the nested class, and closes the
    // class again.
    int end = src.lastIndexOf('}');
    Files.writeString(appR, src.substring(0, end) + sb);
    // The lines appended to `R.txt` let `writeLibraryR` resolve navigation symbols listed in an
    // AAR's `R.txt`.
    Files.write(rtxt, navigationNames.stream().map(n -> "int navigation " + n + " " + xml.get(n)).collect(Collectors.toList()), StandardOpenOption.APPEND);
  }

  // ---------------------------------------------------------------- R classes of the libraries
  static void writeLibraryR(List<Aar> aars, String appPkg, Path appRtxt, Path gen) throws IOException {
    Map<String, String> values = new HashMap<>();   // "type name" -> value text
    for (String l : Files.readAllLines(appRtxt)) {
      String[] p = l.split(" ", 4);
      // Limit 4 keeps an array value such as `{ 0x1, 0x2 }` whole in the fourth field.
      if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
    }
    // The app's package is pre-marked, so an AAR sharing it gets no second `R.java`; among AARs
    // sharing a package, the first in order wins.
    Set<String> done = new HashSet<>(); done.add(appPkg);
    int classes = 0, missing = 0;
    for (Aar a : aars) {
      String pkg = a.pkg();
      Path rtxt = a.dir.resolve("R.txt");
      // Skips AARs with no package, a missing or empty `R.txt`, or an already handled package.
      if (pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0 || !done.add(pkg)) continue;
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String l : Files.readAllLines(rtxt)) {
        String[] p = l.split(" ", 4);
        if (p.length < 3) continue;
        String v = values.get(p[1] + " " + p[2]);
        boolean arr = p[0].equals("int[]");
        // A symbol missing from the app's `R.txt` becomes `0`, or `{ }` for an array, and is
        // counted for the log.
        if (v == null) { missing++; v = arr ? "{ }" : "0"; }
        // Nested classes come out sorted by type name, while the fields keep the order of the
        // AAR's `R.txt`.
        types.computeIfAbsent(p[1], k -> new StringBuilder())
            .append("    public static ").append(arr ? "int[] " : "int ").append(p[2]).append(" = ").append(v).append(";\n");
      }
      StringBuilder src = new StringBuilder("/* generated by build/AndroidResources.java from ").append(a.id()).append(" R.txt */\npackage ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      // The output path mirrors the package, beside the app's `R.java` in `genSrc`.
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src.toString());
      classes++;
    }
    log("wrote " + classes + " library R classes" + (missing > 0 ? " (" + missing + " symbols not in the app's R.txt set to 0)" : ""));
  }

  // ---------------------------------------------------------------- misc
  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first `package="..."` in the manifest file.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException(manifest + " needs a package=\"...\" attribute (aapt v1 reads it)");
    return m.group(1);
  }

  static void run(List<String> cmd, Path logFile) throws Exception {
    Process p;
    // stdout and stderr both go to the log file; a failed start is rethrown with an install hint.
    try { p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start(); }
    catch (IOException e) { throw new IOException("cannot run " + cmd.get(0) + ": apt-get install -y aapt android-framework-res", e); }
    // Waits for the process to exit before the log file is read.
    int rc = p.waitFor();
    List<String> lines = Files.readAllLines(logFile);
    // Drops blank lines and the four listed aapt messages from what is shown; the log file keeps
    // the full output.
    List<String> important = lines.stream().filter(l -> !l.contains("ResTable_typeSpec entry count inconsistent")
        && !l.contains("is beyond type entryCount") && !l.contains("is larger than entry count") && !l.contains("Package not found for resource #0101")
        && !l.isBlank()).collect(Collectors.toList());
    if (rc != 0) {
      // On failure, prints at most the first 60 remaining lines; the exception message names the
      // first eight command words.
      System.err.println(String.join("\n", important.subList(0, Math.min(60, important.size()))));
      throw new IOException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 8))) + " ... see " + logFile);
    }
    // On success, the filtered output is printed only when a `verbose` option is given.
    if (!important.isEmpty() && opt.containsKey("verbose")) System.out.println(String.join("\n", important));
  }

  /**
   * A missing path is a no-op; reverse path order lists each child before its parent (`a/b` before
   * `a`), so directories are already empty when deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
  }
}
