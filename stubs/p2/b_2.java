// Stand-in for the ad-manager library's remote-config helper, not served here: answers from the defaults.
package p2;

import java.util.Map;

public class b_2 {

    static b_2 instance;

    private final Map<String, Object> defaults;

    b_2(Map<String, Object> defaults) {
        this.defaults = defaults;
    }

    public static b_2 a() {
        return instance;
    }

    // true once the defaults are set
    public static boolean f() {
        return instance != null;
    }

    public boolean c(String key) {
        return Boolean.TRUE.equals(defaults.get(key));
    }
}
