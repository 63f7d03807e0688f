// Stand-in for androidx.appcompat's AppCompatActivity, which is served only as AARs that this build
// cannot use. The app calls only members of android.app.Activity through it.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
