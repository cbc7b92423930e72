package com.braze.models.response;

/** Stand-in for a Braze SDK response model, used here only as a type. */
public class m_2 {
}
