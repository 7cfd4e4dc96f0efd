package com.sellevex.toolkit.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.vallavel.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * With a header and a footer, the rows between them are the data, and change notices name the
 * rows' adapter positions.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerHeaderAdapterTest extends AppTestSupport {

    /** An adapter of strings with a header and a footer; views are never made here. */
    private static class HeaderFooterAdapter extends BaseRecyclerHeaderAdapter<BaseInternalRecyclerAdapter.BaseViewHolder,
            BaseInternalRecyclerAdapter.BaseItemViewHolder, BaseInternalRecyclerAdapter.BaseViewHolder, String, String, String> {
        /**
         * With header and footer both on, the header is at position 0, data at 1..n and the footer
         * at n + 1.
         */
        @Override public boolean useHeader() { return true; }
        @Override public boolean useFooter() { return true; }
        @Override public BaseViewHolder onCreateFooterViewHolder(Context context, ViewGroup parent, int viewType) { return null; }
        @Override public void onBindFooterView(Context context, BaseViewHolder viewHolder, String footer) { }
        @Override public BaseViewHolder onCreateHeaderViewHolder(Context context, ViewGroup parent, int viewType) { return null; }
        @Override public void onBindHeaderView(Context context, BaseViewHolder viewHolder, String header) { }
        @Override public BaseItemViewHolder onCreateBasicItemViewHolder(Context context, ViewGroup parent, int viewType) { return null; }
        @Override public int getBasicItemType(int position) { return 0; }
        @Override public void onBindBasicItemView(Context context, BaseItemViewHolder viewHolder, int position) { }
    }

    @Test
    public void rowsBetweenHeaderAndFooterAreDataAndNoticesCountTheHeader() {
        final HeaderFooterAdapter adapter = new HeaderFooterAdapter();
        adapter.setData(Arrays.asList("a", "b"));
        final List<Integer> types = new ArrayList<>();
        // There are 4 positions here: header, "a", "b", footer.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            types.add(adapter.getItemViewType(position));
        }
        // Header, the two data rows (basic type 0, offset by 2), footer.
        assertEquals(Arrays.asList(Integer.MIN_VALUE, 2, 2, Integer.MIN_VALUE + 1), types);

        final List<String> notices = new ArrayList<>();
        // Registered after setData, so only the add and remove below are recorded.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notices.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notices.add("removed " + positionStart);
            }
        });
        // "c" lands at data index 2 and is notified as position 3, because the header takes 0.
        adapter.add("c");
        // "a" is data index 0, so the removal is notified at position 1.
        adapter.remove("a");
        assertEquals(Arrays.asList("inserted 3", "removed 1"), notices);
        // getItem takes an adapter position: after the removal the data is b, c, and position 1
        // maps to index 0, "b".
        assertEquals("b", adapter.getItem(1));
    }
}
