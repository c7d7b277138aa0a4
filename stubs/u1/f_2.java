// Stands in for Compose's LocaleList companion: a.b() is the current list of the platform's locales.
package u1;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public static final f_2 a = new f_2();

    public List<d> b() {
        LocaleList locales = LocaleList.getDefault();
        List<d> list = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) list.add(new d(locales.get(i)));
        return list;
    }
}
