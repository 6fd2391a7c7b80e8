package androidx.lifecycle;

/** Obfuscated ViewModelProvider.Factory with creation extras (lifecycle 2.5, newer than the one built in); k = create. */
public interface V_2 {
    ViewModel k(Class modelClass, S0.c_2 extras);
}
