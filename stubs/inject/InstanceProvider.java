// Stands for javax.inject.Provider (as used by transport-runtime's dagger code).
package inject;

public interface InstanceProvider {
    Object get();
}
