// Build step (run with `java tools/UnpackAars.java <aar dir> <classes dir>`): puts the classes
// of every AAR under <aar dir> (its classes.jar and libs/*.jar) into <classes dir>, keeping
// META-INF/*.kotlin_module.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Collects the AAR paths from a recursive walk of the input tree, then opens each as a zip and
 * streams each qualifying inner jar through unjar, which passes class and Kotlin module entries to
 * copy for writing under the output directory.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]);
        List<Path> found = new ArrayList<>();
        // Paths are gathered into a list first, so the walk stream is closed before any archive is
        // opened.
        try (var walk = Files.walk(aars)) { walk.filter(p -> p.toString().endsWith(".aar")).forEach(found::add); }
        for (Path aar : found) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // The inner jar is read as a stream straight from the AAR, so it is never
                        // extracted to disk.
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) { unjar(in, classes); }
                    }
                }
            }
        }
        System.out.println("unpacked " + found.size() + " AARs");
    }

    static void unjar(ZipInputStream in, Path to) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.endsWith(".class") || (n.startsWith("META-INF/") && n.endsWith(".kotlin_module"))) {
                // Entry names keep their package path, so the same class name from two jars
                // overwrites the earlier copy.
                copy(in, to.resolve(n));
            }
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        // ZipInputStream reports end of data at the end of the current entry, so only that entry's
        // bytes are copied.
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }
}
