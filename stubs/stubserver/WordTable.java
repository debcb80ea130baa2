// Stand-in: a small bilingual word table shared by the local translation server and the ML Kit translator
// stand-in. It detects the source language, and translates word by word (leaving unknown words as they are) the
// pairs that apertium has no mode for (see Apertium).
package stubserver;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordTable {

    /** The languages of the table, in the order of the columns of {@link #ROWS}. */
    public static final String[] LANGUAGES = {"en", "es", "fr", "de", "it", "pt"};

    private static final String[][] ROWS = {
            {"hello", "hola", "bonjour", "hallo", "ciao", "olá"},
            {"world", "mundo", "monde", "welt", "mondo", "mundo"},
            {"good", "bueno", "bon", "gut", "buono", "bom"},
            {"morning", "mañana", "matin", "morgen", "mattina", "manhã"},
            {"night", "noche", "nuit", "nacht", "notte", "noite"},
            {"day", "día", "jour", "tag", "giorno", "dia"},
            {"thank", "gracias", "merci", "danke", "grazie", "obrigado"},
            {"you", "tú", "tu", "du", "tu", "você"},
            {"i", "yo", "je", "ich", "io", "eu"},
            {"we", "nosotros", "nous", "wir", "noi", "nós"},
            {"is", "es", "est", "ist", "è", "é"},
            {"are", "son", "sont", "sind", "sono", "são"},
            {"the", "el", "le", "der", "il", "o"},
            {"a", "un", "un", "ein", "un", "um"},
            {"and", "y", "et", "und", "e", "e"},
            {"or", "o", "ou", "oder", "o", "ou"},
            {"not", "no", "pas", "nicht", "non", "não"},
            {"yes", "sí", "oui", "ja", "sì", "sim"},
            {"cat", "gato", "chat", "katze", "gatto", "gato"},
            {"dog", "perro", "chien", "hund", "cane", "cão"},
            {"house", "casa", "maison", "haus", "casa", "casa"},
            {"water", "agua", "eau", "wasser", "acqua", "água"},
            {"food", "comida", "nourriture", "essen", "cibo", "comida"},
            {"friend", "amigo", "ami", "freund", "amico", "amigo"},
            {"book", "libro", "livre", "buch", "libro", "livro"},
            {"love", "amor", "amour", "liebe", "amore", "amor"},
            {"time", "tiempo", "temps", "zeit", "tempo", "tempo"},
            {"today", "hoy", "aujourd'hui", "heute", "oggi", "hoje"},
            {"tomorrow", "mañana", "demain", "morgen", "domani", "amanhã"},
            {"where", "dónde", "où", "wo", "dove", "onde"},
            {"what", "qué", "quoi", "was", "cosa", "que"},
            {"how", "cómo", "comment", "wie", "come", "como"},
            {"please", "por favor", "s'il vous plaît", "bitte", "per favore", "por favor"},
            {"my", "mi", "mon", "mein", "mio", "meu"},
            {"name", "nombre", "nom", "name", "nome", "nome"},
            {"city", "ciudad", "ville", "stadt", "città", "cidade"},
            {"school", "escuela", "école", "schule", "scuola", "escola"},
            {"red", "rojo", "rouge", "rot", "rosso", "vermelho"},
            {"blue", "azul", "bleu", "blau", "blu", "azul"},
            {"big", "grande", "grand", "groß", "grande", "grande"},
            {"small", "pequeño", "petit", "klein", "piccolo", "pequeno"},
            {"one", "uno", "un", "eins", "uno", "um"},
            {"two", "dos", "deux", "zwei", "due", "dois"},
            {"three", "tres", "trois", "drei", "tre", "três"},
            {"eat", "comer", "manger", "essen", "mangiare", "comer"},
            {"drink", "beber", "boire", "trinken", "bere", "beber"},
            {"speak", "hablar", "parler", "sprechen", "parlare", "falar"},
            {"language", "idioma", "langue", "sprache", "lingua", "idioma"},
    };

    private static final Pattern WORD = Pattern.compile("[\\p{L}']+");

    private WordTable() {
    }

    /** Index of a language code ("es", "es-ES", "pt_BR"...) in {@link #LANGUAGES}, or -1. */
    public static int column(String code) {
        if (code == null) return -1;
        String base = code.toLowerCase(Locale.ROOT).split("[-_]")[0];
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(base)) return i;
        }
        return -1;
    }

    /** The table language whose words the text holds most; "en" when none match. */
    public static String detect(String text) {
        int best = 0;
        int bestCount = 0;
        for (int col = 0; col < LANGUAGES.length; col++) {
            int count = 0;
            Matcher m = WORD.matcher(text);
            while (m.find()) {
                if (lookup(col, m.group().toLowerCase(Locale.ROOT)) != null) count++;
            }
            if (count > bestCount) {
                best = col;
                bestCount = count;
            }
        }
        return LANGUAGES[best];
    }

    private static String[] lookup(int col, String word) {
        for (String[] row : ROWS) {
            if (row[col].equals(word)) return row;
        }
        return null;
    }

    /** Translates word by word from {@code from} ("auto" or empty: detected) into {@code to}. */
    public static String translate(String text, String from, String to) {
        int src = from == null || from.isEmpty() || from.equals("auto") ? column(detect(text)) : column(from);
        int dst = column(to);
        if (src < 0 || dst < 0 || src == dst) return text;
        StringBuffer out = new StringBuffer();
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            String word = m.group();
            String lower = word.toLowerCase(Locale.ROOT);
            String[] row = lookup(src, lower);
            String result = row == null ? word : row[dst];
            if (row != null && Character.isUpperCase(word.charAt(0))) {
                result = Character.toUpperCase(result.charAt(0)) + result.substring(1);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(result));
        }
        m.appendTail(out);
        return out.toString();
    }
}
