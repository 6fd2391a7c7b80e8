package g;

/** Obfuscated AppCompatActivity (UnitConvertActivity's base): the app's ActivityHost base. */
public class j extends app.base.ActivityHost {
}
