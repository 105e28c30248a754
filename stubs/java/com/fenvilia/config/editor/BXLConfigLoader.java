// Stand-in for the printer SDK's configuration loader (com.fenvilia.config.editor; no registry
// serves the SDK), written from the app's caller: it keeps the configured devices by logical name
// in a small tab-separated file in the app's files dir, read on creation and written by saveFile().
package com.fenvilia.config.editor;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BXLConfigLoader {

    /** One configured device. */
    public static class Entry {
        final String logicalName;
        final String line;

        Entry(String logicalName, String line) {
            this.logicalName = logicalName;
            this.line = line;
        }

        public String getLogicalName() {
            return logicalName;
        }
    }

    private final File file;
    private final Map<String, Entry> entries = new LinkedHashMap<>();

    public BXLConfigLoader(Context context) throws IOException {
        file = new File(context.getFilesDir(), "bxl_config.tsv");
        if (file.exists()) {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String name = line.split("\t", -1)[0];
                entries.put(name, new Entry(name, line));
            }
        }
    }

    public List<Entry> getEntries() {
        return new ArrayList<>(entries.values());
    }

    public void removeEntry(String logicalName) {
        entries.remove(logicalName);
    }

    public void addEntry(String logicalName, int deviceCategory, String productName, int deviceBus, String address) {
        entries.put(logicalName, new Entry(logicalName,
                logicalName + "\t" + deviceCategory + "\t" + productName + "\t" + deviceBus + "\t" + address));
    }

    public void saveFile() throws IOException {
        List<String> lines = new ArrayList<>();
        for (Entry e : entries.values()) {
            lines.add(e.line);
        }
        Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
    }
}
