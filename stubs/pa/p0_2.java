// kotlinx.coroutines.JobImpl (kotlinx-coroutines-core), what Job() creates: a root job
package pa;

public class p0_2 extends kotlinx.coroutines.JobImpl {
    public p0_2() { super(null); }
}
