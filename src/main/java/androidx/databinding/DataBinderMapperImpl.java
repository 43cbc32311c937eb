package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.jaltarex.enver.R;
import com.jaltarex.enver.databinding.P2pActivityCei021BindingImpl;

import java.util.HashMap;

/**
 * Generated-code location: maps the app's only data-binding layout, p2p_activity_cei021, to its
 * binding class. DataBindingUtil instantiates this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_P2PACTIVITYCEI021 = 1;

    private static final SparseArray<Integer> INTERNAL_LAYOUT_ID_LOOKUP = new SparseArray<>(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2p_activity_cei021, LAYOUT_P2PACTIVITYCEI021);
    }

    DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Integer localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId != null) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_P2PACTIVITYCEI021) {
                if ("layout/p2p_activity_cei021_0".equals(tag)) {
                    return new P2pActivityCei021BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for p2p_activity_cei021 is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // No merge-rooted binding layouts.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/p2p_activity_cei021_0", R.layout.p2p_activity_cei021);
        }
    }
}
