package image;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import app.anime.model.ItemAbout;
import app.fragments.AboutErrorLogger;
import app.fragments.AboutFragment;
import app.fragments.ItemAboutTypeIndicator;
import app.ui.BaseActivity;

/**
 * The About tab's loading work: reads the list of links from the database node "AboutApp" and
 * shows it; a failed read is logged.
 */
public final class AboutLinksLoader implements Runnable {
    public final AboutFragment fragment;

    public AboutLinksLoader(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FirebaseDatabase.getInstance().getReference().child("AboutApp").get()
                .addOnSuccessListener(snapshot -> {
                    List<ItemAbout> links = new ArrayList<>();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        ItemAbout link = child.getValue(new ItemAboutTypeIndicator());
                        if (link != null) {
                            links.add(link);
                        }
                    }
                    fragment.aboutAdapter.submitList(links);
                    fragment.isLoaded = true;
                    if (fragment.getActivity() instanceof BaseActivity) {
                        ((BaseActivity) fragment.getActivity()).hideLoading();
                    }
                })
                .addOnFailureListener(AboutErrorLogger.INSTANCE);
    }
}
