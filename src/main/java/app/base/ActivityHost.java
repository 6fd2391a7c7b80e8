package app.base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's one AppCompatActivity base. */
public class ActivityHost extends AppCompatActivity {
}
