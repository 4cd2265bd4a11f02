package app.ui3

// Runs logic.f.b, then logic.b on what is left, then logic.f.a, and combines the three results.
suspend fun stepSuspend(logic: t.o2_2, available: Long): p2.p_2 {
    val measureResult = logic.f.b(available);
    // logic.b sees only what logic.f.b did not use.
    var remaining = p2.p_2.d(available,measureResult.a);
    val measureResult1 = logic.b(remaining);
    val afterStep = p2.p_2.d(remaining,measureResult1.a)
    // The last step gets both what remains after logic.b and logic.b's own result.
    val postResult = logic.f.a(afterStep,measureResult1.a)
    return p2.p_2(p2.p_2.d(available, p2.p_2.d(measureResult1.a,postResult.a)));
}
