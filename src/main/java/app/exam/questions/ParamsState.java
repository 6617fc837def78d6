/*
 * Two-way state. Params carries a current count and a total count that are compared by value, and
 * EmptyParams is a shared instance that carries no data.
 */
package app.exam.questions;

public abstract class ParamsState {

    public ParamsState() {

    }

    /**
     * current and total are stored as given. Nothing checks current against total.
     */
    public static final class Params extends ParamsState {
        public final int current;
        public final int total;

        public Params(int current, int total) {
            this.current = current;
            this.total = total;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Params)) {
                return false;
            }

            Params that = (Params) obj;
            // Both fields must match, so current 2 of total 20 differs from current 2 of total 21.
            if (current != that.current) {
                return false;
            }

            return total == that.total;
        }

        @Override
        public int hashCode() {
            // Combines both fields, e.g. current 2 and total 20 give 31*2+20 = 82.
            return (31 * current) + total;
        }

        @Override
        public String toString() {
            return "Params(current=" + current + ", total=" + total + ')';
        }
    }

    public static final class EmptyParams extends ParamsState {
        /**
         * EmptyParams keeps identity equality, so checks should compare against INSTANCE.
         */
        public static final EmptyParams INSTANCE = new EmptyParams();

        public EmptyParams() {
            super();
        }
    }
}
