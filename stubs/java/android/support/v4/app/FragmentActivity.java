// Stand-in for the old support library's FragmentActivity (com.android.support:support-fragment is
// served by no reachable registry). zxing-android-embedded 3.5.0's IntentIntegrator names it in
// forSupportFragment, which the app never calls; the JVM verifier needs it to load the class.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
