// Stand-in for LitePal (org.litepal): the queries the app makes (findAll, where(...).find, delete)
// over an in-memory table per class. Rows are the objects the app saved through LitePal.save().
package org.litepal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();

    /**
     * Rows stay in this process's memory, and save assigns no id, so delete and where only see an
     * id the caller set; LitePal writes rows to SQLite and gives each one an id.
     */
    public static synchronized void save(Object row) {
        TABLES.computeIfAbsent(row.getClass(), k -> new ArrayList<>()).add(row);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        return new ArrayList<>((List<T>) TABLES.getOrDefault(modelClass, new ArrayList<>()));
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        List<Object> rows = TABLES.get(modelClass);
        if (rows == null) {
            return 0;
        }
        int before = rows.size();
        rows.removeIf(r -> String.valueOf(id).equals(String.valueOf(field(r, "id"))));
        return before - rows.size();
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    static Object field(Object row, String name) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** Conditions of the form "a = ? and b = ?", the values given after them. */
    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<String> columns = new ArrayList<>();
            // Only "column = ?" terms are read, and every one must match whatever words join them;
            // LitePal hands the whole condition to SQLite, so other operators or "or" behave
            // differently here.
            Matcher m = Pattern.compile("(\\w+)\\s*=\\s*\\?").matcher(conditions.length > 0 ? conditions[0] : "");
            while (m.find()) {
                columns.add(m.group(1));
            }
            List<T> result = new ArrayList<>();
            // The rows found are the saved objects themselves, so changing one changes the stored
            // row; LitePal builds new objects from the database.
            for (T row : findAll(modelClass)) {
                boolean match = true;
                for (int i = 0; i < columns.size(); i++) {
                    String value = i + 1 < conditions.length ? conditions[i + 1] : null;
                    match &= String.valueOf(value).equals(String.valueOf(field(row, columns.get(i))));
                }
                if (match) {
                    result.add(row);
                }
            }
            return result;
        }
    }
}
