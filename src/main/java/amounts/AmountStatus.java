package amounts;

/**
 * What the amount part of a payment screen shows: idle, loading, an error, or one or two amounts.
 */
public abstract class AmountStatus {
}
