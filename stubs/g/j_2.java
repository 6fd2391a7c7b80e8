package g;

/** Obfuscated AppCompatActivity: the app's ActivityHost base. */
public class j_2 extends app.base.ActivityHost {
}
