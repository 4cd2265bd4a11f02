// Stand-in for a Talsano surveys SDK class (a private SDK, not served) under the R8 name the tree's
// app/survey/SurveyPointItem constructs (no-arg constructor only).
package support;

/** A survey point's display settings; SurveyPointItem builds one and keeps nothing of it. */
public final class PointConfig {
    public PointConfig() {
    }
}
