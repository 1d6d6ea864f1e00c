/* Stand-in for the host platform's API: a page's text cache, handed in by the host. */
package kd.bos.form;

public interface IPageCache {

    String get(String key);

    void put(String key, String value);
}
