/*
 * Inflates a fixed set of layouts through their generated view-binding classes under Robolectric,
 * so the test fails when a layout lacks a view its binding looks up. The inflates helper builds a
 * themed inflater and hands it to each binding's static inflate method, and the single test calls
 * it once per binding in turn.
 */
package com.belnofen.manager.name;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import com.belnofen.manager.R;
import com.belnofen.manager.name.databinding.OneActivitySplashBinding;
import com.belnofen.manager.name.databinding.OneAdNativeBinding;
import com.belnofen.manager.name.databinding.OneDialogBasehintBinding;
import com.belnofen.manager.name.databinding.OneFragmentPermissionOneBinding;
import com.belnofen.manager.name.databinding.OneLoadingViewBinding;
import com.belnofen.manager.name.databinding.OneRoutNotfiyBinding;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts in res/ hold every view (class and id) their binding classes look up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * Takes a reference to a binding's inflate(LayoutInflater) and checks that the root it
     * produces is not null. Any exception thrown while binding fails the test before the assert is
     * reached.
     */
    private static void inflates(Function<LayoutInflater, ViewBinding> inflate) {
        // Wrapping the application in AppTheme lets theme attributes that the layouts reference
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // bind() throws "Missing required view with ID" or a ClassCastException when a layout lacks a view
        assertNotNull(inflate.apply(inflater).getRoot());
    }

    @Test
    public void representativeLayoutsInflateThroughTheirBindings() {
        inflates(OneActivitySplashBinding::inflate);
        inflates(OneAdNativeBinding::inflate);
        inflates(OneDialogBasehintBinding::inflate);
        inflates(OneFragmentPermissionOneBinding::inflate);
        inflates(OneLoadingViewBinding::inflate);
        inflates(OneRoutNotfiyBinding::inflate);
    }
}
