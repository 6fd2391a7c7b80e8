package S0;

/** Obfuscated ViewModelInitializer (lifecycle 2.5); a = the model class. */
public class d_2 {
    public final Class a;

    public d_2(Class modelClass) {
        this.a = modelClass;
    }
}
