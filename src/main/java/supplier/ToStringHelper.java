/*
 * Renders ClassName{name=value, value} from a chain of v_2 nodes that starts after the empty head
 * node and follows field j. Each node supplies its value in i and an optional name in h. tail
 * starts out equal to head.
 */
package supplier;

import java.util.Arrays;

import app.tasks.v_2;

public final class ToStringHelper {
    public final String className;
    public final v_2 head;
    public v_2 tail;

    public ToStringHelper(String string) {
        head = new v_2();
        tail = head;
        className = string;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append(this.className);
        stringBuilder.append('{');
        String string = "";
        for (v_2 holder = (v_2)this.head.j; holder != null; holder = (v_2)holder.j) {
            Object object = holder.i;
            stringBuilder.append(string);
            String string2 = (String)holder.h;
            if (string2 != null) {
                stringBuilder.append(string2);
                stringBuilder.append('=');
            }
            // Arrays go through deepToString of a one-element wrapper with the outer brackets cut
            // off, so an int array {1, 2} prints as [1, 2] rather than as its identity string.
            if (object != null && object.getClass().isArray()) {
                Object[] arrobject = new Object[]{object};
                String string3 = Arrays.deepToString(arrobject);
                stringBuilder.append(string3, 1, string3.length() - 1);
            } else {
                stringBuilder.append(object);
            }
            string = ", ";
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
