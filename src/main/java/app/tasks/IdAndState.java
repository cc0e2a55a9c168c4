/*
 * Pairs a mutable id with an int state as a value: equal when both fields match, hashed from both,
 * and printed with the state's name from StateNames.
 */
package app.tasks;

import app.model.StateNames;
import app.params.Preconditions;
import app.util.Hashes;

public final class IdAndState
{

    public String id;
    public int state;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null here.
        if (!(o instanceof IdAndState)) {
            return false;
        }
        final IdAndState idAndState = (IdAndState)o;
        return Preconditions.equal(id, idAndState.id) && state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null id, since id.hashCode() is called directly; overflow in the sum just
        // wraps.
        return Hashes.hashOf(state) + id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(id);
        sb.append(", state=");
        sb.append(StateNames.nameOf(state));
        sb.append(")");
        return sb.toString();
    }
}
