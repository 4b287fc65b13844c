/*
 * Single-constant enum, so every PlacementState value is INITIAL.
 */
package app.placement;

/**
 * Placement state of SignatureViewModel; INITIAL before any signature is placed.
 */
public enum PlacementState {
    INITIAL
}
