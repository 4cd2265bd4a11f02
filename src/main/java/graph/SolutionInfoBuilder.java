/*
 * Lite builder for SolutionInfo that sets its solution event and system info on the wrapped
 * instance and copies the instance before each write.
 */
package graph;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SolutionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SolutionInfoBuilder() {
        super(SolutionInfo.DEFAULT_INSTANCE);
    }

    public final void setSolutionEvent2(SolutionEvent solutionEvent) {
        // copyOnWrite must run before the setter, so a message already returned by build is not
        // changed afterwards.
        copyOnWrite();
        ((SolutionInfo) this.instance).setSolutionEvent(solutionEvent);
    }

    /**
     * Keeps the same copy-then-set order, and the system info value is a StoreErrorState.
     */
    public final void setSystemInfo2(StoreErrorState storeErrorState) {
        copyOnWrite();
        ((SolutionInfo) this.instance).setSystemInfo(storeErrorState);
    }

    @Override // com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Internal.Builder
    public final AbstractMessageLite.Builder internalMergeFrom(AbstractMessageLite abstractMessageLite) {
        return super.internalMergeFrom((GeneratedMessageLite) abstractMessageLite);
    }
}
