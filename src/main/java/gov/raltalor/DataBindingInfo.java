package gov.raltalor;

/**
 * Empty placeholder class.
 */
public class DataBindingInfo {
}
