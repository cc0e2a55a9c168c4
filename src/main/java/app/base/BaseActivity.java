package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common super-class of the app's screens: a plain AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
