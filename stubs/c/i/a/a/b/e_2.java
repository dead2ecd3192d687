// Stand-in for a StartApp SDK internal: folds a list into one string, the items joined with ",".
package c.i.a.a.b;

import java.util.List;
import java.util.stream.Collectors;

public class e_2 {
    public static String D(List<?> list) {
        return list.stream().map(String::valueOf).collect(Collectors.joining(","));
    }
}
