package app.resources;

import app.ui.videodetails.VideoDetailsFragmentListener;

import app.adapters.f0_2;

import app.login.LogInFragmentInjector;

import app.auth.registration.ConsentsFragmentInjector;
import app.auth.registration.CredentialsFragmentInjector;
import app.auth.registration.GenderSelectionFragmentInjector;
import app.auth.registration.InformationFragmentInjector;
import app.auth.registration.SuccessFragmentInjector;

import app.content.MeRewardsFragmentInjector;

import app.discover.DiscoverFragmentInjector;

import app.feed.FollowingFragmentInjector;

import app.landing.item.j3_2;

import app.routing.MainGraphProgramDetailsInjector;
import app.routing.ProgramDetailsInjector;

import app.topic.MainGraphTopicLandingInjector;
import app.topic.TopicLandingInjector;

import article.ui.e1_2;
import article.ui.q1_2;

import landing.item.WatchFragmentInjector;

import oe.x_2;

import se.ComponentListAdapter;
import se.b1_2;

import xf.VodListingComponentBuilder;

/**
 * Declares no members, so a concrete subclass must implement every method of every listed
 * interface, and adding an interface here adds that duty. Java rejects the same interface named
 * twice in one implements clause, so each may appear only once. GeneratedComponent is also listed by
 * AppComponent, AppEntryPoints and AppSubComponent, so all four share that supertype.
 */
public abstract class AppServices
    implements
    qd.r_2,
    rd.g_2,
    LogInFragmentInjector,
    ConsentsFragmentInjector,
    CredentialsFragmentInjector,
    GenderSelectionFragmentInjector,
    InformationFragmentInjector,
    SuccessFragmentInjector,
    ud.h_2,
    vd.d_2,
    ce.b_2,
    ce.r_2,
    fe.p_2,
    fe.v_2,
    ge.c_2,
    article.ui.r_2,
    article.ui.d1_2,
    e1_2,
    q1_2,
    je.k_2,
    le.k_2,
    me.k_2,
    me.p_2,
    x_2,
    MainGraphProgramDetailsInjector,
    ProgramDetailsInjector,
    qe.m_2,
    re.o_2,
    se.h_2,
    se.o_2,
    ComponentListAdapter,
    b1_2,
    MeRewardsFragmentInjector,
    ue.s_2,
    ve.j_2,
    j3_2,
    DiscoverFragmentInjector,
    ze.e_2,
    ze.h_2,
    ze.r_2,
    ze.y_2,
    app.adapters.p_2,
    f0_2,
    cf.a0_2,
    df.f0_2,
    ef.h_2,
    ff.k_2,
    hf.b_2,
    hf.v_2,
    jf.MainGraphProgramListingFragmentComponent,
    jf.ProgramListingFragmentComponent,
    kf.MeListenPlayerFragmentComponent,
    lf.RadioScheduleFragmentComponent,
    lf.ScheduleByDayFragmentComponent,
    nf.MyFeedFragmentComponent,
    of.l_2,
    FollowingFragmentInjector,
    qf.j_2,
    rf.h_2,
    sf.q_2,
    WatchFragmentInjector,
    vf.MainGraphComponent,
    vf.WatchProgramLandingComponent,
    wf.ScheduleProgramComponent2,
    xf.VodAllVideoComponent,
    xf.VodListingComponent,
    xf.VodAllVideoComponentBuilder,
    VodListingComponentBuilder,
    MainGraphTopicLandingInjector,
    TopicLandingInjector,
    VideoDetailsFragmentListener,
    cg.m_2,
    fg.i_2,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
