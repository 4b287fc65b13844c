/*
 * Failure state of the page-numbers operation that carries a message. Equality, hash and text form
 * all follow that message alone.
 */
package pdf.numbering;

import app.util.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends PageNumbersState {
	public final String message;

	public ErrorResult(final String message) {
		this.message = message;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ErrorResult)) {
			return false;
		}
		final ErrorResult errorResult = (ErrorResult)o;
		// Intrinsics.areEqual counts two null messages as equal and otherwise defers to
		// String.equals.
		return Intrinsics.areEqual(this.message, errorResult.message);
	}

	@Override
	public final int hashCode() {
		return this.message.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("Error(message=");
		return ValueUtils.finish(sb, this.message, ')');
	}
}
