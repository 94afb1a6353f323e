package com.fensazo.wsjtds;

/**
 * Declares no fields, methods or constructors.
 */
public class DataBindingTriggerClass {

}
