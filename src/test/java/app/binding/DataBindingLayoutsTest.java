/*
 * Checks that every layout the app's data binding mapper knows inflates into a generated binding
 * with nothing left pending. One layout gets a closer look: the genre chip is bound to a selected
 * item, and its text and colours are read back. The details screen's included layouts come back as
 * fields typed with their own binding classes. Every view is inflated through a themed context, so
 * layout attributes resolve against the app theme.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.anime.model.AnimeItem;
import bakaman.manga.comics.book.R;
import vn.talrolor.tranhtruyen.DataBinderMapperImpl;
import vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView;

/** The data binding layer: DataBindingUtil finds each layout's binding through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * The application context is wrapped in AppTheme so that theme attributes the layouts refer to
     * resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void genreChipBindsItsNameAndSelection() {
        // The item_type layout's generated binding class is CardItemBinding; the assignment casts
        // to it.
        CardItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_type, null, false);
        binding.setVariable(1, new AnimeItem("Isekai", "manga-genre/isekai/page/", true));
        // Bound values reach the views only once executePendingBindings runs, so the assertions
        // below must follow it.
        binding.executePendingBindings();

        assertEquals("Isekai", binding.tvTitle.getText().toString());
        // The third constructor argument is true, so the chip is selected; that state gives white
        // text on a card in the primary colour.
        assertEquals(ContextCompat.getColor(context, R.color.white), binding.tvTitle.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context, R.color.colorPrimary),
                ((CardView) binding.getRoot()).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // The keys of this lookup are layout resource ids; keyAt walks them all, however many the
        // mapper lists.
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        for (int i = 0; i < layouts.size(); i++) {
            // bind(View) finds the layout from the root's tag, as BaseActivity binds its shell
            ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(layouts.keyAt(i), null, false));
            binding.executePendingBindings();
            // The failure message is the layout's resource entry name, so a failing layout is
            // named in the report.
            assertFalse(context.getResources().getResourceEntryName(layouts.keyAt(i)), binding.hasPendingBindings());
        }
        // Inflating activity_details yields the Impl class, which exposes the included layouts as
        // fields.
        DetailsActivityBindingImpl details = DataBindingUtil.inflate(inflater, R.layout.activity_details, null, false);
        assertTrue(details.includedHeader instanceof ChapterDetailBinding);
        // The include's description view is the app's ShowMoreTextView, so its expand and collapse
        // behaviour is present on the details screen.
        assertTrue(details.includedHeader.descriptionText instanceof ShowMoreTextView);
        assertTrue(details.includedTitleChapter instanceof TextLayoutBinding);
    }
}
