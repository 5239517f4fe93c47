package com.onfido.api.client.data;

/** A model of the bank's API that internal.ApiService names; nothing in the tree reads its fields yet. */
public class LiveVideoChallenges {}
