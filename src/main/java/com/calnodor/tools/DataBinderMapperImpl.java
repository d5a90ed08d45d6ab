package com.calnodor.tools;

/**
 * This module's binding mapper. Its layouts use view binding only, so it resolves none of them
 * itself and, like a generated mapper, hands on to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
