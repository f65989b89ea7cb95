package pelvero.app.chen.weights;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/** The fragment navigator of the watch-list tabs, registered under its own name "fixFragment". */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
    }
}
