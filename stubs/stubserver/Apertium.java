// Stand-in helper shared by the local translation server and the ML Kit translator stand-in: a pair that Debian's
// apertium has a mode for (`apertium -l`: eng-spa, spa-eng) is translated by `apertium -u MODE`, text on stdin;
// any other pair by WordTable, word by word.
package stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class Apertium {

    /** The app's two-letter codes by apertium's three-letter ones. */
    private static final Map<String, String> CODES = Map.of("en", "eng", "es", "spa");

    private static Set<String> modes;

    private Apertium() {
    }

    /** Translates from {@code from} ("auto" or empty: detected by WordTable) into {@code to}. */
    public static String translate(String text, String from, String to) {
        if (from == null || from.isEmpty() || from.equals("auto")) from = WordTable.detect(text);
        String mode = code(from) + "-" + code(to);
        if (!modes().contains(mode)) return WordTable.translate(text, from, to);
        try {
            return run(text, "-u", mode).strip();
        } catch (IOException e) {
            throw new IllegalStateException("apertium " + mode + " failed", e);
        }
    }

    private static String code(String language) {
        String base = language == null ? "" : language.toLowerCase(Locale.ROOT).split("[-_]")[0];
        return CODES.getOrDefault(base, base);
    }

    /** The installed modes, asked once; none when apertium is missing. */
    private static synchronized Set<String> modes() {
        if (modes == null) {
            modes = new HashSet<>();
            try {
                for (String line : run("", "-l").split("\n")) modes.add(line.strip());
            } catch (IOException e) {
                // no apertium: every pair goes to the word table
            }
        }
        return modes;
    }

    private static String run(String input, String... args) throws IOException {
        String[] command = new String[args.length + 1];
        command[0] = "apertium";
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        try {
            if (!process.waitFor(20, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("apertium timed out");
            }
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
