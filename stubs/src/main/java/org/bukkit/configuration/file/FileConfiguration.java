// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(InputStream yaml) {
        values = new Yaml().load(yaml);
    }

    public String getString(String path) {
        return (String) get(path);
    }

    public int getInt(String path) {
        // A missing path throws here; Bukkit's getInt returns 0.
        return (Integer) get(path);
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }
}
