/*
 * Shows and hides fragments where FragmentNavigator would replace them, so each destination's
 * fragment, found by a tag made from the destination id, stays alive once added. navigate and
 * onLaunchSingleTop show the target and then record the entry in the navigator state. popBackStack
 * records the pop first and then shows whichever entry is now on top. Popped fragments are hidden
 * when another is shown, not removed.
 */
package pelvero.app.chen.weights;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.List;

/**
 * The fragment navigator of the watch-list tabs, registered under its own name "fixFragment": it
 * keeps each tab's fragment, hiding the shown one and showing (or adding, the first time) the
 * destination's (or, after a pop, the one then on top), outside the fragment back stack.
 */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {
    private final Context context;
    private final FragmentManager manager;
    private final int containerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public void navigate(@NonNull List<NavBackStackEntry> entries, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Entries are shown in turn, so when several are passed, the last one ends up visible and
        // primary.
        for (NavBackStackEntry entry : entries) {
            show(entry);
            getState().push(entry);
        }
    }

    @Override
    public void onLaunchSingleTop(@NonNull NavBackStackEntry backStackEntry) {
        show(backStackEntry);
        getState().onLaunchSingleTop(backStackEntry);
    }

    @Override
    public void popBackStack(@NonNull NavBackStackEntry popUpTo, boolean savedState) {
        getState().pop(popUpTo, savedState);
        List<NavBackStackEntry> left = getState().getBackStack().getValue();
        // When the back stack is empty, nothing is shown and the current fragment stays as it is.
        if (!left.isEmpty()) show(left.get(left.size() - 1));
    }

    private void show(NavBackStackEntry entry) {
        Destination destination = (Destination) entry.getDestination();
        // Because the tag comes from the destination id, a second navigate to the same destination
        // shows the existing fragment, and the entry's new arguments are not applied.
        String tag = String.valueOf(destination.getId());
        FragmentTransaction transaction = manager.beginTransaction().setReorderingAllowed(true);
        Fragment shown = manager.getPrimaryNavigationFragment();
        Fragment fragment = manager.findFragmentByTag(tag);
        // The primary navigation fragment is the one now visible; it is hidden unless it is the
        // target itself.
        if (shown != null && shown != fragment) transaction.hide(shown);
        if (fragment == null) {
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), destination.getClassName());
            fragment.setArguments(entry.getArguments());
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Making the target primary is how the next show call finds the fragment to hide.
        transaction.setPrimaryNavigationFragment(fragment).commit();
    }
}
