package androidx.databinding;

/**
 * The binding component the data-binding build generates; this app's binding adapters are all
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
