// Stand-in for the support library's ActionBarActivity, which the registry does not serve:
// a plain Activity, whose theme gives the action bar.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {
}
