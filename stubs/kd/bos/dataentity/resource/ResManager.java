/* Stand-in for the host platform's API: resource texts, here always the default-language text. */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String key, String app, Object... args) {
        return text;
    }

    public static String loadKDStringExt(String text, String key, String app, Object... args) {
        return text;
    }
}
