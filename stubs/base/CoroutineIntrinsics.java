// kotlin.Unit (kotlin-stdlib), another name of u9.h_2: INSTANCE = Unit.INSTANCE
package base;

public class CoroutineIntrinsics extends app.core.CoroutineIntrinsics {
}
