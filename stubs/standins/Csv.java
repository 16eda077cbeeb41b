// Reader for the stand-ins' small sample files (phone contacts, call log, lookup numbers): UTF-8 CSV, one record
// a line, fields split on commas, a field may be "quoted" (a "" inside quotes is one quote), blank lines and lines
// starting with # are skipped, as is a first record naming the columns (its first field equal to the header given).
package standins;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

final class Csv {

    private Csv() {
    }

    static List<String[]> read(File file, String firstHeader) throws IOException {
        List<String[]> records = new ArrayList<>();
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                    continue;
                }
                // Each line is split on its own, so a quoted field cannot span lines as RFC 4180
                // allows.
                String[] fields = split(line);
                if (records.isEmpty() && fields[0].equalsIgnoreCase(firstHeader)) {
                    continue;
                }
                records.add(fields);
            }
        }
        return records;
    }

    private static String[] split(String line) {
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                fields.add(field.toString().trim());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString().trim());
        return fields.toArray(new String[0]);
    }

    /** The field at index, or "" when the record is shorter. */
    static String field(String[] record, int index) {
        return index < record.length ? record[index] : "";
    }
}
