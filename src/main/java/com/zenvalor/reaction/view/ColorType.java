package com.zenvalor.reaction.view;

/** The colour kinds a com.zenvalor.reaction.models.CircleModel lists (colorArray). */
public enum ColorType {
}
