// kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core), another name of pa.s_2: launch without the start argument
package coroutines;

public class CoroutineLauncher extends app.coroutines.CoroutineBuildersKt {
}
