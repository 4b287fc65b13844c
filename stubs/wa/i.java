// Stands for kotlinx.coroutines.sync.SemaphoreKt (a is read only to load the class).
package wa;

public class i {
    public static int a;
}
